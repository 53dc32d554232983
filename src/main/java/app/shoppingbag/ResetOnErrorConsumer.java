/*
 * Ignores the error value and sends the shared CartEvent.ResetEvent to the quantityProcessor of
 * the store reached through parent's checkoutCall.
 */
package app.shoppingbag;

public final class ResetOnErrorConsumer<T> implements e0.b.b0.e_2 {
    @Override
    public void accept(Object error) {
        parent.checkoutCall.this$0.quantityProcessor.c(CartEvent.ResetEvent.INSTANCE);
    }

    public ResetOnErrorConsumer(OutOfStockRecovery parent) {
        this.parent = parent;
    }

    public final OutOfStockRecovery parent;
}
