/*
 * Contract that ShoppingBagStore fulfils: streams of the bag, checkout error sets, item counts and
 * quantity events, plus reset and the cart operations refreshBag, addItem, removeItem and
 * updateQuantity.
 */
package app.shoppingbag;

import java.util.Set;

import app.payment.checkout.CheckoutResult;

public interface ShoppingBagRepository {

    e0.b.h<ShoppingBag> getBag();

    e0.b.h<Set<CheckoutResult>> getErrors();

    e0.b.h<Integer> getItemCount();

    e0.b.h<CartEvent> getQuantityEvents();

    void reset();

    e0.b.b refreshBag();

    e0.b.b addItem(String productId, String variantId, int quantity, String conversationId);

    e0.b.b removeItem(String itemId);

    e0.b.b updateQuantity(String productId, String variantId, int quantity, String conversationId);
}
