/*
 * Builds the MXSession for a login and gets its event stream going. f obtains the IMXStore,
 * HomeServerConnectionConfig and MXDataHandler through the c("SESSION_SCOPE").b chain on its first
 * argument and builds the session. It then runs EventStreamStarter at once if the store is ready,
 * or hands that step to a SessionStoreListener, and finally opens the store.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.gallarel.androidsdk.HomeServerConnectionConfig;
import org.gallarel.androidsdk.MXDataHandler;
import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.data.store.IMXStore;

public final class SessionFactory extends n.u.c.k implements n.u.b.p {
    public static final SessionFactory INSTANCE = new SessionFactory();

    public SessionFactory() {
        super(2);
    }

    @Override public Object f(Object receiverArg, Object itArg) {
        i0.b.b.m.a $receiver = (i0.b.b.m.a) receiverArg;
        i0.b.b.j.a it = (i0.b.b.j.a) itArg;
        Intrinsics.checkNotNullParameter($receiver, "$receiver");
        Intrinsics.checkNotNullParameter(it, "it");
        EventStreamStarter starter = EventStreamStarter.INSTANCE;
        // The store is held in a local because it is used after the build, for the readiness
        // check, the listener and open().
        IMXStore store = (IMXStore) $receiver.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(IMXStore.class), null, null);
        MXSession session = new MXSession.Builder(
            (HomeServerConnectionConfig) $receiver.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(HomeServerConnectionConfig.class), null, null),
            (MXDataHandler) $receiver.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(MXDataHandler.class), null, null),
            n.a.a.a.y0.m.o1.c.d($receiver))
            .build();
        // Start the event stream now, or once the store becomes ready
        if (store.isReady())
            starter.f(session, store);
        else
            store.addMXStoreListener(new SessionStoreListener(store, starter, session));
        // open() runs after the listener is registered, so a readiness callback raised while
        // opening finds it. If the store was already ready, the stream has started before this
        // call.
        store.open();
        Intrinsics.checkNotNullExpressionValue(session, "session");
        return session;
    }
}
