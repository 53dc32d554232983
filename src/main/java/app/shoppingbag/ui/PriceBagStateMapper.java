/*
 * Builds the bag screen's states from domain data. toToastState picks a message resource for a
 * cart event. toItemState maps one ShoppingBagItem to a row state with a formatted price and stock
 * flags. toItemsState turns the row states into the final rows with a quantity footer, a formatted
 * subtotal and the checkout button flag. All prices are formatted through the PriceTranslations
 * given at construction.
 */
package app.shoppingbag.ui;

import com.evdedex.maven.android.R;

import app.catalog.MessageUtilsKt;
import app.shoppingbag.CartEvent;
import app.shoppingbag.ShoppingBagItem;
import app.shoppingbag.listeners.ShoppingBagListItem;
import app.shoppingbag.listeners.ShoppingBagListItem.ShoppingBagItemViewState;
import app.view.layout.PriceTranslations;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class PriceBagStateMapper implements BagStateMapper {
    public final PriceTranslations priceTranslations;

    public PriceBagStateMapper(PriceTranslations priceTranslations) {
        Intrinsics.checkNotNullParameter(priceTranslations, "priceTranslations");
        this.priceTranslations = priceTranslations;
    }

    @Override
    public BagViewState.ToastState toToastState(CartEvent cartEvent) {
        Intrinsics.checkNotNullParameter(cartEvent, "quantityEvent");
        // A reset event has no inventory level, so its toast gets null. A quantity change passes
        // its availableInventoryLevel for the message.
        if (cartEvent instanceof CartEvent.ResetEvent) {
            return new BagViewState.ToastState(R.string.shopping_bag_quantity_error, null);
        }
        if (cartEvent instanceof CartEvent.QuantityChange) {
            return new BagViewState.ToastState(R.string.shopping_bag_available_quantity_message, ((CartEvent.QuantityChange) cartEvent).availableInventoryLevel);
        }
        // Any other CartEvent type fails with NoWhenBranchMatchedException, so a new event type
        // needs its own branch here.
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public ShoppingBagItemViewState toItemState(int i, ShoppingBagItem shoppingBagItem, boolean isQuantityLoading) {
        Intrinsics.checkNotNullParameter(shoppingBagItem, "item");
        Integer outOfStockMessage;
        boolean isOutOfStock;
        int availableQuantity = shoppingBagItem.inventoryLevel;
        // Negative inventory is clamped to zero, e.g. -2 becomes 0, so it counts as out of stock
        // below.
        if (availableQuantity < 0) {
            availableQuantity = 0;
        }
        String lineItemId = shoppingBagItem.lineItemId;
        String productId = shoppingBagItem.productId;
        String variantId = shoppingBagItem.variantId;
        String imageUrl = shoppingBagItem.imageUrl;
        String title = shoppingBagItem.title;
        String variantTitle = shoppingBagItem.variantTitle;
        int quantity = shoppingBagItem.quantity;
        // The row also keeps the raw price and currency, which toItemsState uses for the subtotal.
        String formattedPrice = MessageUtilsKt.formatCurrency$default(this.priceTranslations, shoppingBagItem.price, shoppingBagItem.currency, false, 4, null);
        // Limited items get a message when none or not enough are left.
        if (shoppingBagItem.isUnlimitedAvailability) {
            outOfStockMessage = null;
        } else if (availableQuantity == 0) {
            // Example: a limited item with inventory 0 gets the out-of-stock message whatever its
            // quantity.
            outOfStockMessage = Integer.valueOf(R.string.shopping_bag_item_out_of_stock);
        } else if (quantity > availableQuantity) {
            // Example: inventory 2 with quantity 3 gets the remaining-items message, while
            // inventory 5 with quantity 3 falls through to null.
            outOfStockMessage = Integer.valueOf(R.string.shopping_bag_remaining_items_out_of_stock);
        } else {
            outOfStockMessage = null;
        }
        // Only the zero case sets isOutOfStock. A quantity above the remaining stock gets a
        // message, but the flag stays false.
        if (!shoppingBagItem.isUnlimitedAvailability && availableQuantity == 0) {
            isOutOfStock = true;
        } else {
            isOutOfStock = false;
        }
        // availableQuantity is the clamped value. The position i and isQuantityLoading go in as
        // the last two arguments.
        return new ShoppingBagItemViewState(lineItemId, productId, variantId, imageUrl, title, variantTitle, quantity, formattedPrice, shoppingBagItem.price, shoppingBagItem.currency, outOfStockMessage, isOutOfStock, availableQuantity, shoppingBagItem.isUnlimitedAvailability, i, isQuantityLoading);
    }

    @Override
    public BagViewState.ItemsState toItemsState(List<ShoppingBagItemViewState> list, boolean hasOutOfStockItems) {
        Intrinsics.checkNotNullParameter(list, "shoppingBagItemsViewState");
        int totalQuantity = 0;
        for (ShoppingBagItemViewState itemState : list) {
            // Example: quantities 1 and 2 give a footer total of 3.
            totalQuantity += itemState.itemQuantity;
        }
        // The footer carrying the total is passed with the row states to n.r.f.A to form the row
        // list.
        List items = n.r.f.A(list, new ShoppingBagListItem.FooterState(totalQuantity));
        PriceTranslations translations = this.priceTranslations;
        double subtotal = 0.0;
        for (ShoppingBagItemViewState shoppingBagItemViewState : list) {
            // Example: 2 × 4.50 plus 1 × 10.00 gives 19.00 before formatting.
            subtotal += shoppingBagItemViewState.price * shoppingBagItemViewState.itemQuantity;
        }
        // The currency symbol comes from the state that n.r.f.k returns for the list, so the whole
        // subtotal uses one symbol.
        String format = translations.formatPrice(subtotal, n.r.f.k(list).currencySymbol, true);
        // The primary button is enabled only without out-of-stock items and while no quantity is loading.
        boolean primaryButtonEnabled = true;
        if (!hasOutOfStockItems) {
            boolean anyQuantityLoading = false;
            // With an empty list no row can be loading, so only hasOutOfStockItems can disable the
            // button.
            if (!list.isEmpty()) {
                for (ShoppingBagItemViewState itemState : list) {
                    if (itemState.isQuantityLoading) {
                        anyQuantityLoading = true;
                        break;
                    }
                }
            }
            if (anyQuantityLoading) {
                primaryButtonEnabled = false;
            }
        } else {
            primaryButtonEnabled = false;
        }
        // The out-of-stock message is set only when hasOutOfStockItems is true. That flag comes
        // from the caller and is not derived from the rows here.
        return new BagViewState.ItemsState(items, format, primaryButtonEnabled, hasOutOfStockItems ? Integer.valueOf(R.string.shopping_bag_call_to_action_out_of_stock_message) : null);
    }
}
