/*
 * Action that passes kotlin.Unit to its store's refreshProcessor, which makes the bag chain load
 * the cart again; removeItem runs it after a delete.
 */
package app.shoppingbag;

public final class BagChangedRunnable implements e0.b.b0.a {
    @Override
    public final void run() {
        repository.refreshProcessor.c(kotlin.Unit.INSTANCE);
    }

    public BagChangedRunnable(ShoppingBagStore repository) {
        this.repository = repository;
    }
    public final ShoppingBagStore repository;
}
