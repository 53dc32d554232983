package app.message.mapper.creation

import app.catalog.createGroupCreatedMessage
import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import e.a.a.a.p.message.MessageInfo
import app.message.source.EventContent

/**
 * Turns a room-creation event into a generic action card whose text names the creator and the
 * room.
 */
class CreationMapper {
    fun map(messageMapperInfo: MessageInfo): Card.Action.GenericAction {
        // The creator id from the event is looked up in the room's brandMavenId scope.
        val value = messageMapperInfo.message.toValue<EventContent.Creation>()
        return Card.Action.GenericAction(
            id = ChatItemId(
                messageMapperInfo.message.id,
                messageMapperInfo.message.transactionId
            ),
            paddingTop = messageMapperInfo.paddingTop,
            text = createGroupCreatedMessage(
                creator = messageMapperInfo
                    .userSource
                    .findUser(value.creator, messageMapperInfo.room.brandMavenId),
                roomName = messageMapperInfo.room.name
            )
        )
    }
}
