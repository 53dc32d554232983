/*
 * Copies the checkoutToken of each cart response into its store's cartToken, so later cart calls
 * and refreshes use the server's cart rather than "new-cart".
 */
package app.shoppingbag;

import app.checkout3.CartApi;

public final class CartTokenUpdater<T> implements e0.b.b0.e_2 {

    @Override
    public void accept(Object it) {
        CartApi.CartItemsResponse bagItems = (CartApi.CartItemsResponse)it;
        repository.cartToken = bagItems.checkoutToken;
    }

    public CartTokenUpdater(ShoppingBagStore repository) {
        this.repository = repository;
    }

    public final ShoppingBagStore repository;
}
