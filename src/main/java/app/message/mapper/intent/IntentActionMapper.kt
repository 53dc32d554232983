/*
 * Maps an intent-action event to an intent card holding the admin's resolved name, the acting
 * user's name and the decoded payload.
 */
package app.message.mapper.intent

import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import e.a.a.a.p.message.MessageInfo
import app.message.source.EventContent

class IntentActionMapper {
    fun map(messageMapperInfo: MessageInfo): Card.Action.IntentAction {
        // The payload's sender details give the acting name, which is empty when the details or
        // the name are missing; the whole payload also rides on the card.
        val value = messageMapperInfo.message.toValue<EventContent.IntentAction>()
        // The intent owner is the room's admin, while the acting user's name comes from the
        // event's sender details.
        return Card.Action.IntentAction(
            ChatItemId(
                messageMapperInfo.message.id,
                messageMapperInfo.message.transactionId
            ),
            messageMapperInfo.paddingTop,
            messageMapperInfo
                .userSource
                .resolveSenderName(
                    messageMapperInfo.room.findFirstAdminMember().matrixId,
                    messageMapperInfo.room.members
                ),
            value.senderDetails?.displayName.orEmpty(),
            value
        )
    }
}
