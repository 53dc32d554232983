package app.message.source;

import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.data.store.IMXStore;

import app.message.source.room.RoomRepository;

public final class RoomHandlerFactory extends n.u.c.k implements n.u.b.p {
    public static final RoomHandlerFactory INSTANCE = new RoomHandlerFactory();

    public RoomHandlerFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiver;
        // All four dependencies, IMXStore included, come from SESSION_SCOPE, and parameters is
        // never read.
        return new TypingIndicatorSource(
                (MXDataHandler) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(MXDataHandler.class), null, null),
                (IMXStore) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(IMXStore.class), null, null),
                (RoomRepository) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(RoomRepository.class), null, null),
                (RoomEventSource) $receiver.c("SESSION_SCOPE")
                        .b(n.u.c.v_2.a(RoomEventSource.class), null, null)
        );
    }
}
