/*
 * Routing action that, given navigation callbacks, calls showOrderSummary on them and returns
 * Unit. ShippingRequiredConsumer dispatches it for a false shipping flag.
 */
package app.checkout.yourinformation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to NavigationCallbacks.showOrderSummary. It is chosen when shipping is
 * not required.
 */
public final class OpenOrderSummaryAction
    extends FunctionReferenceImpl implements Function1 {

    public static final OpenOrderSummaryAction INSTANCE = new OpenOrderSummaryAction();

    public OpenOrderSummaryAction() {
        // Arity is 1 because the unbound receiver, the callbacks, arrives as the only argument to
        // invoke.
        super(1, NavigationCallbacks.class, "showOrderSummary", "showOrderSummary()V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        NavigationCallbacks callbacks = (NavigationCallbacks) o;
        // A null argument is rejected before navigating.
        Intrinsics.checkNotNullParameter(callbacks, "p1");
        callbacks.showOrderSummary();
        return Unit.INSTANCE;
    }
}
