/*
 * Stateless Function1 that calls showOrderSummary on the NavigationCallbacks it is given and
 * returns Unit.
 */
package app.checkout.rx;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to NavigationCallbacks.showOrderSummary, shaped to be the navigation
 * action emitted by loadOrderSummary.
 */
public final class OrderSummaryRoute extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {
    /**
     * Shared instance; the object holds no state of its own, so one copy can serve every caller
     * and thread.
     */
    public static final OrderSummaryRoute INSTANCE = new OrderSummaryRoute();

    public OrderSummaryRoute() {
        super(1, NavigationCallbacks.class, "showOrderSummary", "showOrderSummary()V", 0);
    }

    @Override
    public Unit invoke(NavigationCallbacks navigationCallbacks) {
        NavigationCallbacks p1 = navigationCallbacks;
        p1.showOrderSummary();
        return Unit.INSTANCE;
    }
}
