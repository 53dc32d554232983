/*
 * Acts as a one-shot bridge from store lifecycle events to the event-stream callback;
 * SessionFactory passes EventStreamStarter as that callback. On ready, the listener removes itself
 * and calls callback with the session and store. On corruption, it also removes itself but calls
 * callback only when no event stream token is stored.
 */
package app.login.session;

import kotlin.jvm.internal.Intrinsics;

import org.gallarel.androidsdk.MXSession;
import org.gallarel.androidsdk.data.store.IMXStore;
import org.gallarel.androidsdk.data.store.MXStoreListener;

public final class SessionStoreListener extends MXStoreListener {
    public final IMXStore store;
    public final n.u.b.p callback;
    public final MXSession session;

    public SessionStoreListener(IMXStore store, n.u.b.p callback, MXSession session) {
        this.store = store;
        this.callback = callback;
        this.session = session;
    }

    @Override public void onStoreCorrupted(String accountId, String description) {
        // Removal means that after corruption a later ready event is no longer handled by this
        // listener.
        store.removeMXStoreListener(this);
        // Only continue when the store holds no event stream token
        if (null == store.getEventStreamToken())
            callback.f(session, store);
    }

    @Override public void onStoreOOM(String accountId, String description) {
        // An out-of-memory report only passes a message built from the account id and description
        // to l0.a.a.d.b. The listener stays registered and the callback is not run.
        l0.a.a.d.b("Store OOM - " + accountId + ", " + description, new Object[0]);
    }

    @Override public void onStoreReady(String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        store.removeMXStoreListener(this);
        callback.f(session, store);
    }
}
