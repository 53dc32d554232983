/*
 * An Rx Action that, when the owner's notifyError flag is set, takes the value read from the room
 * owner's errorSubject, sets that Box's value to a fixed message, and passes the same Box back to
 * the subject.
 */
package app.chat.ui2;

import app.common.util.Box;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class RoomCreationErrorTask implements Action {
    public final RoomCreationOwner owner;

    @Override
    public final void run() {
        RoomCreationOwner roomCreationOwner = this.owner;
        if (roomCreationOwner.notifyError) {
            e0.b.d0.a subject = roomCreationOwner.roomOwner.errorSubject;
            Object value = subject.Q();
            // The subject must already hold a Box; if it holds null, checkNotNull throws before
            // anything is changed.
            Intrinsics.checkNotNull(value);
            ((Box) value).value = "Room not yet created!";
            subject.c(value);
        }
    }

    public RoomCreationErrorTask(RoomCreationOwner roomCreationOwner) {
        this.owner = roomCreationOwner;
    }
}
