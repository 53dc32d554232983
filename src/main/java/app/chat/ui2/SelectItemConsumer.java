/*
 * Routes a selected room to the screen that fits it. For a direct room it finds the other member,
 * then dispatches OpenRoomAction when the room type ordinal is 3, or otherwise a CartItemConsumer
 * built with code 0 and that member. Any room that is not direct gets a CartItemConsumer built
 * with code 1 and the room itself.
 */
package app.chat.ui2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import app.message.source.RoomWithMessages;
import app.message.source.room.Room;
import app.user.profile.Contact;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CartItemConsumer;

public final class SelectItemConsumer<T> implements e0.b.b0.e_2 {
    public final RoomViewModel presenter;

    public SelectItemConsumer(RoomViewModel roomViewModel) {
        this.presenter = roomViewModel;
    }

    @Override
    public void accept(Object obj) {
        Room room = ((RoomWithMessages) obj).room;
        if (room.isDirect) {
            // first member that is not the current user
            Iterator<Contact.Member> it = room.members.iterator();
            Contact.Member member;
            // Stops at the first member whose matrixId differs from the current user's. An empty
            // member list, or one holding only the current user, throws NoSuchElementException.
            do {
                if (!it.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                member = it.next();
            } while (Intrinsics.areEqual(member.matrixId, this.presenter.currentUser.getCurrentMatrixId()));
            if (room.type.ordinal() != 3) {
                this.presenter.dispatchRoutingAction(new CartItemConsumer(0, member));
            } else {
                this.presenter.dispatchRoutingAction(new OpenRoomAction(member, room));
            }
        } else {
            this.presenter.dispatchRoutingAction(new CartItemConsumer(1, room));
        }
    }
}
