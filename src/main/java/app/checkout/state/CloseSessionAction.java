/*
 * A shared INSTANCE whose invoke takes a NavigationCallbacks, rejects null and calls
 * showDisplayName on it before returning Unit; that call is its only effect.
 */
package app.checkout.state;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class CloseSessionAction extends n.u.c.k implements n.u.b.l {
    public static final CloseSessionAction INSTANCE = new CloseSessionAction();

    public CloseSessionAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        navigationCallbacks.showDisplayName();
        return kotlin.Unit.INSTANCE;
    }
}
