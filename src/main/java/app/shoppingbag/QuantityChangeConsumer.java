/*
 * Ignores its argument and sends a QuantityChange carrying item's inventoryLevel to the
 * quantityProcessor of the store reached through parent's checkoutCall. item is fixed at
 * construction, so every call sends the same level.
 */
package app.shoppingbag;

import app.payment.checkout.CheckoutResult;

public final class QuantityChangeConsumer<T> implements e0.b.b0.e_2 {
    @Override
    public void accept(Object it) {
        e0.b.d0.c<CartEvent> quantityProcessor = this.parent.checkoutCall.this$0.quantityProcessor;
        CartEvent.QuantityChange quantityChange = new CartEvent.QuantityChange(item.inventoryLevel);
        quantityProcessor.c(quantityChange);
    }

    public QuantityChangeConsumer(CheckoutResult.OutOfStockCheckout item, OutOfStockRecovery parent) {
        this.item = item;
        this.parent = parent;
    }
    public final CheckoutResult.OutOfStockCheckout item;
    public final OutOfStockRecovery parent;
}
