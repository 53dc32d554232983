/*
 * Removes one user from one room. When a runs, it looks the room up in the repository's store by
 * roomId and calls kick for userId, and ApiCallbackEmitter reports the outcome to the emitter.
 */
package app.message.source.room;

import app.message.source.ApiCallbackEmitter;
import kotlin.jvm.internal.Intrinsics;

public final class KickUserCompletable implements e0.b.e_2 {
    public final RoomRepository repository;
    public final String roomId;
    public final String userId;

    @Override
    public final void a(e0.b.c emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The reason sent is the literal text DEFAULT_KICK_REASON, not the value of any constant.
        repository.store.getRoom(this.roomId)
                .kick(this.userId,
                        "DEFAULT_KICK_REASON",
                        new ApiCallbackEmitter(emitter));
    }

    public KickUserCompletable(RoomRepository repository, String roomId, String userId) {
        this.repository = repository;
        this.roomId = roomId;
        this.userId = userId;
    }
}
