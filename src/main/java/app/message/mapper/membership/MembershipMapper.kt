/*
 * Builds the generic action card for a membership change. Two names are gathered: one looked up
 * for the victim id through contacts, users and room members, and one read from the event content.
 * Both go, with the membership value and the sender name, into the membership text.
 */
package app.message.mapper.membership

import app.catalog.MessageUtilsKt
import app.chat.ui2.Card
import app.chat.ui2.ChatItemId
import e.a.a.a.p.message.MessageInfo
import app.message.source.EventContent

class MembershipMapper {
    fun map(messageMapperInfo: MessageInfo): Card.Action.GenericAction {
        // The member name is resolved for the event's victim id from contacts and the room's
        // members.
        val resolveMemberName = MessageUtilsKt.resolveMemberName(
            messageMapperInfo.message.victimMatrixId,
            messageMapperInfo.contactSource,
            messageMapperInfo.userSource,
            messageMapperInfo.room.members
        )

        val value = messageMapperInfo.message.toValue<EventContent.Membership>()
        // A missing display name in the content becomes an empty string rather than null.
        val victimName = value.displayName.orEmpty()

        return Card.Action.GenericAction(
            ChatItemId(
                messageMapperInfo.message.id,
                messageMapperInfo.message.transactionId
            ),
            messageMapperInfo.paddingTop,
            MessageUtilsKt.getMembershipMessage(
                victimName,
                value.membership,
                messageMapperInfo.senderName,
                resolveMemberName
            )
        )
    }
}
