package app.chat.item.mapper

import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import com.evdedex.maven.android.source.Message
import com.google.gson.Gson
import e.a.a.a.p.message.MessageInfo

class StructuredContentMapper(
    private val gson: Gson
) {
    @Throws(RuntimeException::class)
    fun mapStructuredContent(messageMapperInfo: MessageInfo): Card.StructuredContent {
        val chatItemId = ChatItemId(
            id = messageMapperInfo.message.id,
            transactionId = messageMapperInfo.message.transactionId
        )

        // Throws ClassCastException for other content types.
        val eventContent = messageMapperInfo.message.content as Message.Content

        // Gson serialises the rich content unchanged; a null value becomes the string "null".
        val structuredContent = gson.toJson(eventContent.richContent)

        val paddingTop = messageMapperInfo.paddingTop

        return Card.StructuredContent(chatItemId, paddingTop, structuredContent)
    }
}
