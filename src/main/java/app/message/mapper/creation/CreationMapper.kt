/*
 * Builds the card for a room-creation event: the content is decoded as a creation payload and its
 * creator id becomes a display name in the group-created text.
 */
package app.message.mapper.creation

import app.catalog.MessageUtilsKt
import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import e.a.a.a.p.message.MessageInfo
import app.message.source.EventContent

class CreationMapper {
    fun map(messageMapperInfo: MessageInfo): Card.Action.GenericAction {
        // The creator id from the event is looked up among the room's members.
        val value = messageMapperInfo.message.toValue<EventContent.Creation>()
        // The card id keeps both the server event id and the transaction id, and the room name
        // completes the text.
        return Card.Action.GenericAction(
            ChatItemId(
                messageMapperInfo.message.id,
                messageMapperInfo.message.transactionId
            ),
            messageMapperInfo.paddingTop,
            MessageUtilsKt.getGroupCreatedMessage(
                messageMapperInfo
                    .userSource
                    .resolveSenderName(value.creator, messageMapperInfo.room.members),
                messageMapperInfo.room.name
            )
        )
    }
}
