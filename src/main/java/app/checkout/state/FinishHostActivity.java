package app.checkout.state;

import app.di.NavigationCallbacks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference that calls finishActivity() on the navigation callbacks. The fragment
 * dispatches it when back is pressed.
 */
public final class FinishHostActivity extends n.u.c.i implements n.u.b.l {
    public static final FinishHostActivity INSTANCE = new FinishHostActivity();

    public FinishHostActivity() {
        super(1, NavigationCallbacks.class, "finishActivity", "finishActivity()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.finishActivity();
        return kotlin.Unit.INSTANCE;
    }
}
