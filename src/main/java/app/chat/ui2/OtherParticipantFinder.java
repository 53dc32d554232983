/*
 * Given a room, finds the first member whose matrixId differs from the current user's and returns
 * what the view model's ignored-users store gives from unignoreUser for that id. Members are
 * scanned in the iteration order of the room's member list, and only the first match is used.
 */
package app.chat.ui2;

import app.message.source.room.Room;
import app.user.profile.Contact;
import app.user.profile.IgnoredUsersStore;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public final class OtherParticipantFinder<T, R> implements e0.b.b0.i {
    public final RoomViewModel this$0;

    public OtherParticipantFinder(RoomViewModel roomViewModel) {
        this.this$0 = roomViewModel;
    }

    @Override
    public Object apply(Object obj) {
        Room room2 = (Room) obj;
        Intrinsics.checkNotNullParameter(room2, "room");
        IgnoredUsersStore ignoredUsersStore = this.this$0.ignoredUsersStore;
        Iterator<Contact.Member> it = room2.members.iterator();
        while (true) {
            if (it.hasNext()) {
                Contact.Member next = it.next();
                // The current user's id is read again for each member.
                if (!Intrinsics.areEqual(next.matrixId, this.this$0.currentUser.getCurrentMatrixId())) {
                    return ignoredUsersStore.unignoreUser(next.matrixId);
                }
            } else {
                // A room with no members, or with only the current user, ends here with
                // NoSuchElementException instead of a result.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
    }
}
