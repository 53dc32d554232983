/*
 * Turns a locally generated system message into a generic action card whose text is taken verbatim
 * from the decoded event content.
 */
package app.message.mapper.localsystem

import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import e.a.a.a.p.message.MessageInfo
import app.message.source.EventContent

class LocalSystemMessageMapper {
    fun map(messageMapperInfo: MessageInfo): Card.Action.GenericAction =
        Card.Action.GenericAction(
            ChatItemId(messageMapperInfo.message.id, messageMapperInfo.message.transactionId),
            messageMapperInfo.paddingTop,
            messageMapperInfo.message.toValue<EventContent.LocalSystemMessage>().text
        )
}
