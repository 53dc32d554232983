/*
 * Navigation action built with a view model. When called with NavigationCallbacks, it calls
 * showCatalogForRoom with that view model's brand and room ids.
 */
package app.shoppingbag.ui;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action that opens the catalog for the view model's brand and room.
 */
public final class BagRefreshAction extends n.u.c.k implements n.u.b.l {
    public final ShoppingBagViewModel this$0;

    public BagRefreshAction(ShoppingBagViewModel shoppingBagViewModel) {
        super(1);
        this.this$0 = shoppingBagViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the argument to NavigationCallbacks, so another type fails with
        // ClassCastException, and returns Unit.
        invoke((NavigationCallbacks) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(NavigationCallbacks navigationCallbacks) {
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        // Both ids are read from the view model at call time, not at construction.
        navigationCallbacks.showCatalogForRoom(this.this$0.brandMavenId, this.this$0.roomMatrixId);
    }
}
