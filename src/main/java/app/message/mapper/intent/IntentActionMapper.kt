package app.message.mapper.intent

import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import e.a.a.a.p.message.MessageInfo
import app.message.source.EventContent

/**
 * Maps an intent-action event to an IntentAction card that carries the whole decoded content.
 */
class IntentActionMapper {
    fun map(messageMapperInfo: MessageInfo): Card.Action.IntentAction {
        val value = messageMapperInfo.message.toValue<EventContent.IntentAction>()
        // The user shown comes from the room's roomInfo userId, while the display name comes from
        // the event's sender details.
        return Card.Action.IntentAction(
            id = ChatItemId(
                messageMapperInfo.message.id,
                messageMapperInfo.message.transactionId
            ),
            paddingTop = messageMapperInfo.paddingTop,
            user = messageMapperInfo
                .userSource
                .findUser(
                    messageMapperInfo.room.roomInfo().userId,
                    messageMapperInfo.room.roomInfo().brandMavenId
                ),
            userDisplayName = value.senderDetails.name,
            content = value
        )
    }
}
