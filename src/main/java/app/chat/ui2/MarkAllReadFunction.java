/*
 * A function reference to RoomRepository.markAllMessagesAsRead, built here as a Completable that
 * marks a room's messages as read within a one-second limit.
 */
package app.chat.ui2;

import app.message.source.room.MarkReadSource;
import app.message.source.room.RoomActionRunnable;
import app.message.source.room.RoomRepository;
import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.concurrent.TimeUnit;

public final class MarkAllReadFunction extends n.u.c.i implements Function1<String, Completable> {
    public MarkAllReadFunction(RoomRepository roomRepository) {
        super(1, roomRepository, RoomRepository.class, "markAllMessagesAsRead", "markAllMessagesAsRead(Ljava/lang/String;)Lio/reactivex/Completable;", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Completable invoke(String roomId) {
        RoomRepository roomRepository = (RoomRepository) this.receiver;
        if (roomRepository != null) {
            // MarkReadSource does the marking. A timeout after 1 second on the repository's
            // background scheduler, or any failure, is turned into completion by onErrorComplete,
            // so RoomActionRunnable runs in every case.
            Completable completable = Completable.create(new MarkReadSource(roomRepository, roomId)).timeout(1, TimeUnit.SECONDS, roomRepository.backgroundScheduler).onErrorComplete().doOnComplete(new RoomActionRunnable(roomRepository, roomId));
            return completable;
        }
        // Throws NullPointerException when no repository is bound as the receiver.
        throw null;
    }
}
