/*
 * Opens product details for one bag row. Given the NavigationCallbacks, it builds
 * InitialProductData from the row's product id, title, image and variant id, and passes along the
 * view model's brand and room ids.
 */
package app.shoppingbag.ui;

import app.di.NavigationCallbacks;
import app.productdetails.InitialProductData;
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BagItemActionLambda extends n.u.c.k implements n.u.b.l {
    public final ShoppingBagItemViewState $itemState;
    public final ShoppingBagViewModel this$0;

    public BagItemActionLambda(ShoppingBagViewModel shoppingBagViewModel, ShoppingBagItemViewState shoppingBagItemViewState) {
        super(1);
        this.this$0 = shoppingBagViewModel;
        this.$itemState = shoppingBagItemViewState;
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to NavigationCallbacks, so any other type
        // fails with ClassCastException, and it returns Unit.
        invoke((NavigationCallbacks) obj);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(NavigationCallbacks navigationCallbacks) {
        Intrinsics.checkNotNullParameter(navigationCallbacks, "it");
        // The row state and view model are captured at construction, but the brand and room ids
        // are read from the view model only when the action runs.
        String imageUrl = this.$itemState.itemImageUrl;
        // Without an image the product opens with an empty image list.
        List images = imageUrl != null ? e0.a.a.a.b.s(new String[]{imageUrl}) : n.r.m.f;
        navigationCallbacks.showProductDetails(new InitialProductData(this.$itemState.productId, this.$itemState.itemTitle, images, this.$itemState.variantId), this.this$0.brandMavenId, this.this$0.roomMatrixId);
    }
}
