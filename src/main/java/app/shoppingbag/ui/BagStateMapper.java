/*
 * Contract for turning a cart event, one bag item, or a list of row states into the toast, row and
 * list states of the bag screen. PriceBagStateMapper implements it.
 */
package app.shoppingbag.ui;

import app.shoppingbag.CartEvent;
import app.shoppingbag.ShoppingBagItem;
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;

import java.util.List;

public interface BagStateMapper {
    BagViewState.ToastState toToastState(CartEvent cartEvent);

    ShoppingBagItemViewState toItemState(int i, ShoppingBagItem shoppingBagItem, boolean isQuantityLoading);

    BagViewState.ItemsState toItemsState(List<ShoppingBagItemViewState> list, boolean hasOutOfStockItems);
}
