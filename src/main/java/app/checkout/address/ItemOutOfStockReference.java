/*
 * Calls showItemOutOfStockError on the NavigationCallbacks passed to invoke and returns Unit. The
 * superclass arguments name that method and its signature. The reference is built without a
 * receiver, so the single INSTANCE serves every caller.
 */
package app.checkout.address;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class ItemOutOfStockReference extends n.u.c.i implements n.u.b.l {
    public static final ItemOutOfStockReference INSTANCE = new ItemOutOfStockReference();

    public ItemOutOfStockReference() {
        super(1, NavigationCallbacks.class, "showItemOutOfStockError", "showItemOutOfStockError()V", 0);
    }

    @Override
    public Object invoke(Object o) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) o;
        // A null argument throws here, before showItemOutOfStockError is called.
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showItemOutOfStockError();
        return kotlin.Unit.INSTANCE;
    }
}
