/*
 * Builds the MXDataHandler for a session: f reads an IMXStore and Credentials through the
 * c("SESSION_SCOPE").b chain on its first argument, wraps them in a new handler, and attaches a
 * SessionEventListener built from the same first argument, so SDK callbacks reach the
 * RoomEventSource. INSTANCE is the shared, stateless instance.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.gallarel.androidsdk.rest.model.login.Credentials;

public final class DataHandlerFactory extends n.u.c.k implements n.u.b.p {
    public static final DataHandlerFactory INSTANCE = new DataHandlerFactory();

    public DataHandlerFactory() {
        super(2);
    }

    @Override public Object f(Object receiverArg, Object itArg) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiverArg;
        i0.b.b.j.a it = (i0.b.b.j.a) itArg;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        MXDataHandler dataHandler = new MXDataHandler(
            (IMXStore) $receiver.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(IMXStore.class), null, null),
            (Credentials) $receiver.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(Credentials.class), null, null));
        // The listener looks up its RoomEventSource in its own constructor, so that lookup happens
        // here, before the handler is returned.
        SessionEventListener eventListener = new SessionEventListener($receiver);
        dataHandler.addListener(eventListener);
        return dataHandler;
    }
}
