package app.feed;

import app.di.NavigationCallbacks;
import n.u.b.l;
import n.u.c.j;
import n.u.c.k;

/**
 * Navigation action that opens the product whose id was captured when the action was constructed.
 */
public final class OpenBrandAction extends k implements l {
    public final String productId;

    public OpenBrandAction(String str) {
        super(1);
        this.productId = str;
    }

    @Override
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        j.e(navigationCallbacks, "it");
        navigationCallbacks.openProduct(this.productId);
        return kotlin.Unit.INSTANCE;
    }
}
