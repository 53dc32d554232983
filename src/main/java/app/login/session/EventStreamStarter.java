/*
 * Starts or resumes a session's event stream, as the two-argument f taking an MXSession and its
 * IMXStore. SessionFactory calls it once the store is ready, either directly or through
 * SessionStoreListener.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.data.store.IMXStore;

public final class EventStreamStarter extends n.u.c.k implements n.u.b.p {
    public static final EventStreamStarter INSTANCE = new EventStreamStarter();

    public EventStreamStarter() {
        super(2);
    }

    @Override public Object f(Object sessionArg, Object storeArg) {
        MXSession session = (MXSession) sessionArg;
        IMXStore store = (IMXStore) storeArg;
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(store, "store");
        // A non-null sync token means the session has synced before, so it resumes; otherwise it
        // starts from the store's event stream token, which may itself be null.
        if (null != session.getCurrentSyncToken())
            session.resumeEventStream();
        else
            session.startEventStream(store.getEventStreamToken());
        return kotlin.Unit.INSTANCE;
    }
}
