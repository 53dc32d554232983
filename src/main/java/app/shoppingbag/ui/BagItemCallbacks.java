/*
 * Adapts ItemActionListener events from one bag row to the function fields of its
 * ShoppingBagItemViewHolder: a removal, a quantity change and the end of a quantity edit each go
 * to their own listener.
 */
package app.shoppingbag.ui;

import app.shoppingbag.listeners.ItemActionListener;
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;
import kotlin.jvm.internal.Intrinsics;

public final class BagItemCallbacks implements ItemActionListener {
    /**
     * Listener fields are read from the holder on every call, so replacing a holder's listener
     * takes effect without a new callbacks object.
     */
    public final ShoppingBagItemViewHolder viewHolder;

    public BagItemCallbacks(ShoppingBagItemViewHolder shoppingBagItemViewHolder) {
        this.viewHolder = shoppingBagItemViewHolder;
    }

    @Override
    public void onItemRemoved(ShoppingBagItemViewState shoppingBagItemViewState) {
        // A null state throws here, before anything is forwarded.
        Intrinsics.checkNotNullParameter(shoppingBagItemViewState, "state");
        this.viewHolder.onRemoveItemListener.invoke(shoppingBagItemViewState);
    }

    @Override
    public void onQuantityChanged(ShoppingBagItemViewState shoppingBagItemViewState, int i) {
        Intrinsics.checkNotNullParameter(shoppingBagItemViewState, "state");
        // The int quantity is boxed for the two-argument listener.
        this.viewHolder.onQuantitySetListener.invoke(shoppingBagItemViewState, Integer.valueOf(i));
    }

    @Override
    public void onQuantityEditFinished(ShoppingBagItemViewState shoppingBagItemViewState) {
        Intrinsics.checkNotNullParameter(shoppingBagItemViewState, "state");
        this.viewHolder.onQuantityClickedListener.invoke(shoppingBagItemViewState);
    }
}
