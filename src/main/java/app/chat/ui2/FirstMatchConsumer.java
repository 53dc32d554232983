package app.chat.ui2;

import java.util.NoSuchElementException;

import app.message.source.RoomWithMessages;
import app.user.profile.Contact;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the loaded room: the page of the first member that passes the check is opened. When none
 * passes, it throws NoSuchElementException.
 */
public final class FirstMatchConsumer<T> implements e0.b.b0.e_2 {
    public final app.chat.ui2.ConfirmMapper mapper;

    @Override
    public void accept(Object obj) {
        RoomWithMessages roomWithMessages = (RoomWithMessages) obj;
        // Picks the first member that is not the current user
        for (Contact.Member member : roomWithMessages.room.members) {
            if (!Intrinsics.areEqual(member.matrixId, mapper.session.currentUser.getCurrentMatrixId())) {
                mapper.session.dispatchRoutingAction(new RouterActionHandler(member, roomWithMessages));
                return;
            }
        }
        // Reached only when no member passes the check, including when the member list is empty.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public FirstMatchConsumer(app.chat.ui2.ConfirmMapper confirmMapper) {
        this.mapper = confirmMapper;
    }
}
