/*
 * Wraps a message's rich content, serialized to a JSON string with Gson, into a structured-content
 * card along with its id and top padding.
 */
package app.chat.item.mapper

import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import app.message.source.EventContent
import com.google.gson.Gson
import e.a.a.a.p.message.MessageInfo

class StructuredContentMapper(
    private val gson: Gson
) {
    @Throws(RuntimeException::class)
    fun mapStructuredContent(messageMapperInfo: MessageInfo): Card.StructuredContent {
        val chatItemId = ChatItemId(
            messageMapperInfo.message.id,
            messageMapperInfo.message.transactionId
        )

        val eventContent = messageMapperInfo.message.content as EventContent.MessageContent

        // Serializes the whole richContent object rather than its inner content; a null
        // richContent becomes the string "null".
        val structuredContent = gson.toJson(eventContent.richContent)

        val paddingTop = messageMapperInfo.paddingTop

        return Card.StructuredContent(chatItemId, paddingTop, structuredContent)
    }
}
