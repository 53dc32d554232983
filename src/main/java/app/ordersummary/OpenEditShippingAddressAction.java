/*
 * Wraps NavigationCallbacks.showEditShippingAddress as a one-argument function over the router, so
 * it can be passed as a routing block without writing a lambda.
 */
package app.ordersummary;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to NavigationCallbacks.showEditShippingAddress: edits the ship-to address.
 */
public final class OpenEditShippingAddressAction extends n.u.c.i implements n.u.b.l {
    /**
     * The class declares no fields of its own, so one shared instance serves every dispatch.
     */
    public static final OpenEditShippingAddressAction INSTANCE = new OpenEditShippingAddressAction();

    public OpenEditShippingAddressAction() {
        super(1, NavigationCallbacks.class, "showEditShippingAddress", "showEditShippingAddress()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showEditShippingAddress();
        return kotlin.Unit.INSTANCE;
    }
}
