/*
 * Hands out shopping bag repositories by key and clears them by key.
 */
package app.shoppingbag;

public interface ShoppingBagProvider {
    ShoppingBagRepository bagFor(String str);

    void clearBag(String str);
}
