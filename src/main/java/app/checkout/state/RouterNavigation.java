package app.checkout.state;

import app.di.NavigationCallbacks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Routing action dispatched after a successful promotion lookup. It calls showDisplayName() on the
 * navigation callbacks.
 */
public final class RouterNavigation extends n.u.c.k implements n.u.b.l {
    public static final RouterNavigation INSTANCE = new RouterNavigation();

    public RouterNavigation() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "router");
        navigationCallbacks.showDisplayName();
        return kotlin.Unit.INSTANCE;
    }
}
