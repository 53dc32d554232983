/*
 * Wraps NavigationCallbacks.showPaymentUpdate as a one-argument routing block, letting a view
 * model open the card change screen without writing a lambda.
 */
package app.ordersummary;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to NavigationCallbacks.showPaymentUpdate: changes the payment card.
 */
public final class OpenUpdatePaymentScreenAction extends n.u.c.i implements n.u.b.l {
    public static final OpenUpdatePaymentScreenAction INSTANCE = new OpenUpdatePaymentScreenAction();

    public OpenUpdatePaymentScreenAction() {
        super(1, NavigationCallbacks.class, "showPaymentUpdate", "showPaymentUpdate()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showPaymentUpdate();
        // Returns Unit, which matches the Unit result that dispatchRoutingAction requires of a
        // routing block.
        return kotlin.Unit.INSTANCE;
    }
}
