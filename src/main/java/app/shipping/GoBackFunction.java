/*
 * Wraps NavigationCallbacks.goBack as a one-argument function with a single shared instance.
 * invoke casts its argument, rejects null through checkNotNullParameter, calls goBack and returns
 * Unit.
 */
package app.shipping;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to NavigationCallbacks.goBack: leaves the shipping screen.
 */
public final class GoBackFunction extends n.u.c.i implements n.u.b.l {
    public static final GoBackFunction INSTANCE = new GoBackFunction();

    public GoBackFunction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.goBack();
        return kotlin.Unit.INSTANCE;
    }
}
