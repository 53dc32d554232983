/*
 * Action that holds one cart response and its store; running it passes that response to the
 * store's itemsProcessor, which feeds both the bag chain and getItemCount.
 */
package app.shoppingbag;

import app.checkout3.CartApi;

public final class PublishItemsRunnable implements e0.b.b0.a {
    @Override
    public final void run() {
        this.repository.itemsProcessor.c(bagItems);
    }

    public PublishItemsRunnable(ShoppingBagStore repository, CartApi.CartItemsResponse bagItems) {
        this.repository = repository;
        this.bagItems = bagItems;
    }
    public final ShoppingBagStore repository;
    public final CartApi.CartItemsResponse bagItems;
}
