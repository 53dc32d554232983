/*
 * Callbacks a bag row sends to its owner: a new quantity, removal of the row, or the end of a
 * quantity edit.
 */
package app.shoppingbag.listeners;

import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;

public interface ItemActionListener {
    void onQuantityChanged(ShoppingBagItemViewState itemViewState, int quantity);
    void onItemRemoved(ShoppingBagItemViewState itemViewState);
    void onQuantityEditFinished(ShoppingBagItemViewState itemViewState);
}
