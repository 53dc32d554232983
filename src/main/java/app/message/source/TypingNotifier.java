/*
 * Runs when the Completable is subscribed: it finds the room by id in the store and sends a typing
 * notification for it, with ApiCallbackEmitter relaying the outcome to the emitter. A missing room
 * fails the Completable with IllegalArgumentException and nothing is sent.
 */
package app.message.source;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.data.Room;

public final class TypingNotifier implements CompletableOnSubscribe {
    public final TypingIndicatorSource source;
    /** The room to send the typing notification to. */
    public final String roomId;
    public final boolean typing;

    public TypingNotifier(TypingIndicatorSource typingIndicatorSource,
                          String str,
                          boolean z) {
        this.source = typingIndicatorSource;
        this.roomId = str;
        this.typing = z;
    }


    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Room room = this.source.store.getRoom(this.roomId);
        if (room == null) {
            emitter.onError((Throwable) new IllegalArgumentException(e.d.a.a.a.z("Can't find Room for roomId: ").append(this.roomId).toString()));
            return;
        }
        // Starting to type passes 10000 as the second argument, and stopping passes 0.
        room.sendTypingNotification(this.typing, this.typing ? 10000 : 0, new ApiCallbackEmitter(emitter));
    }
}
