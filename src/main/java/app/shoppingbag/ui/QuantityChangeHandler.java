/*
 * Two-argument handler for a row's quantity change. It unboxes the new quantity, then either
 * removes the item through the fragment or writes the quantity to the fragment's view states with
 * the row's product, variant and list position.
 */
package app.shoppingbag.ui;

import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;
import kotlin.jvm.internal.Intrinsics;

public final class QuantityChangeHandler extends n.u.c.k implements n.u.b.p {
    public final ShoppingBagFragment holder;

    public QuantityChangeHandler(ShoppingBagFragment adapterFactory) {
        super(2);
        this.holder = adapterFactory;
    }

    @Override
    public Object f(Object obj, Object obj2) {
        // intValue drops any fraction if the Number passed in is not an Integer.
        invoke((ShoppingBagItemViewState) obj, ((Number) obj2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(ShoppingBagItemViewState shoppingBagItemViewState, int i) {
        Intrinsics.checkNotNullParameter(shoppingBagItemViewState, "state");
        // A quantity of zero removes the item from the bag.
        if (i == 0) {
            // The fragment's static removeBagItem takes the whole row state, not just its ids.
            ShoppingBagFragment.removeBagItem(this.holder, shoppingBagItemViewState);
        } else {
            // Any nonzero value, including a negative one, is passed on unchanged.
            this.holder.getViewStates().setProductQuantity(shoppingBagItemViewState.productId, shoppingBagItemViewState.variantId, i, shoppingBagItemViewState.positionInList);
        }
    }
}
