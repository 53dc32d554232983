/*
 * Completable source that marks every event of one room as read. It looks the room up in the
 * repository's store at subscription time, and the callback given to markAllAsRead then completes
 * or fails the Completable.
 */
package app.message.source.room;

import app.message.source.ApiCallbackEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

import org.gallarel.androidsdk.data.Room;

public final class MarkReadSource implements CompletableOnSubscribe {
    public final RoomRepository session;
    public final String roomId;

    public MarkReadSource(RoomRepository session, String roomId) {
        this.session = session;
        this.roomId = roomId;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Room room = session.store.getRoom(roomId);
        // An id the store does not know is not an error: the Completable completes at once and no
        // request is made.
        if (room != null) {
            room.markAllAsRead(new ApiCallbackEmitter(emitter));
        } else {
            emitter.onComplete();
        }
    }
}
