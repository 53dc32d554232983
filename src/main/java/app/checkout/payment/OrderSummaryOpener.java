/*
 * Navigation step that PaymentCompletionAction dispatches outside edit mode. It holds no state, so
 * the single INSTANCE serves every dispatch.
 */
package app.checkout.payment;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to NavigationCallbacks.showOrderSummary, used when payment completes
 * outside edit mode.
 */
public final class OrderSummaryOpener extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {
    public static final OrderSummaryOpener INSTANCE = new OrderSummaryOpener();

    public OrderSummaryOpener() {
        super(1, NavigationCallbacks.class, "showOrderSummary", "showOrderSummary()V", 0);
    }

    @Override
    public final Unit invoke(NavigationCallbacks p1) {
        // Calls showOrderSummary on whichever callbacks the dispatcher supplies, then returns Unit
        // because Function1 must return a value.
        p1.showOrderSummary();
        return Unit.INSTANCE;
    }
}
