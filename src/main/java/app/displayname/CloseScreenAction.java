/*
 * Stateless navigation action that, when invoked with NavigationCallbacks, calls
 * closePromotionAndDisplayName on them.
 */
package app.displayname;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CloseScreenAction extends n.u.c.i implements n.u.b.l<NavigationCallbacks, Unit> {
    /**
     * A single shared instance is enough because the action carries no state;
     * CloseNameChangeRunnable dispatches this instance.
     */
    public static final CloseScreenAction INSTANCE = new CloseScreenAction();

    public CloseScreenAction() {
        super(1, NavigationCallbacks.class, "closeChangeDisplayNameScreen", "closeChangeDisplayNameScreen()V", 0);
    }

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        NavigationCallbacks navigationCallbacks2 = navigationCallbacks;
        Intrinsics.checkNotNullParameter(navigationCallbacks2, "p1");
        navigationCallbacks2.closePromotionAndDisplayName();
        return Unit.INSTANCE;
    }
}
