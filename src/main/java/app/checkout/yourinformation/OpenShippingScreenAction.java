/*
 * Routing action that calls showShipping on the navigation callbacks passed to invoke and returns
 * Unit. ShippingRequiredConsumer dispatches it when its flag is true.
 */
package app.checkout.yourinformation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to NavigationCallbacks.showShipping. It is chosen when shipping is
 * required.
 */
public final class OpenShippingScreenAction
    extends FunctionReferenceImpl implements Function1 {

    public static final OpenShippingScreenAction INSTANCE = new OpenShippingScreenAction();

    public OpenShippingScreenAction() {
        super(1, NavigationCallbacks.class, "showShipping", "showShipping()V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        NavigationCallbacks p1 = (NavigationCallbacks) o;
        // Null callbacks are rejected before any navigation happens.
        Intrinsics.checkNotNullParameter(p1, "p1");
        p1.showShipping();
        return Unit.INSTANCE;
    }
}
