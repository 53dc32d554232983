/*
 * Forwards a click on a bag row to the holder's item-click listener, passing the row state
 * captured when this listener was created.
 */
package app.shoppingbag.ui;

import android.view.View;

import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;

public final class BagItemClickListener implements View.OnClickListener {
    public final ShoppingBagItemViewHolder holder;
    public final ShoppingBagItemViewState state;

    public BagItemClickListener(ShoppingBagItemViewHolder shoppingBagItemViewHolder, ShoppingBagItemViewState shoppingBagItemViewState) {
        this.holder = shoppingBagItemViewHolder;
        this.state = shoppingBagItemViewState;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored, and the state is fixed at construction, so a rebound row
        // needs a new listener.
        this.holder.onItemClickedListener.invoke(this.state);
    }
}
