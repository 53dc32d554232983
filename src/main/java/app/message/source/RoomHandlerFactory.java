/*
 * Factory, shared as INSTANCE, whose f builds a TypingIndicatorSource from four lookups:
 * MXDataHandler, IMXStore, RoomRepository and RoomEventSource. All four come from the object
 * returned by c("SESSION_SCOPE"), with null as b's second and third arguments.
 */
package app.message.source;

import kotlin.jvm.internal.Reflection;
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
        // IMXStore is requested here from the session scope object. MessageServiceFactory asks the
        // receiver itself, so the two factories ask different objects for their store.
        return new TypingIndicatorSource(
                (MXDataHandler) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null),
                (IMXStore) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(IMXStore.class), null, null),
                (RoomRepository) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(RoomRepository.class), null, null),
                (RoomEventSource) $receiver.c("SESSION_SCOPE")
                        .b(Reflection.getOrCreateKotlinClass(RoomEventSource.class), null, null)
        );
    }
}
