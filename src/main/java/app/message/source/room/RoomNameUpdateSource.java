/*
 * Completable source that renames a room through the repository's rooms REST client at
 * subscription time, with ApiCallbackEmitter mapping the request outcome onto completion or error;
 * each subscription sends its own request.
 */
package app.message.source.room;

import app.message.source.ApiCallbackEmitter;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class RoomNameUpdateSource implements CompletableOnSubscribe {
    public final RoomRepository session;
    public final String roomId;
    public final String name;

    public RoomNameUpdateSource(RoomRepository session, String roomId, String name) {
        this.session = session;
        this.roomId = roomId;
        this.name = name;
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        session.roomsRestClient.updateRoomName(
            roomId,
            name,
            new ApiCallbackEmitter(emitter)
        );
    }
}
