/*
 * Wraps NavigationCallbacks.showPayment as a one-argument function with a single shared instance,
 * so the step can be passed around as a value. invoke casts its argument, rejects null, calls
 * showPayment and returns Unit.
 */
package app.shipping;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to NavigationCallbacks.showPayment: the step after a first-time shipping choice.
 */
public final class OpenPaymentScreenFunction extends n.u.c.i implements n.u.b.l {
    public static final OpenPaymentScreenFunction INSTANCE = new OpenPaymentScreenFunction();

    public OpenPaymentScreenFunction() {
        super(1, NavigationCallbacks.class, "showPayment", "showPayment()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showPayment();
        return kotlin.Unit.INSTANCE;
    }
}
