/*
 * Shared constant cart response with the string "new-cart", an empty line item list, zero amounts
 * and false flags.
 */
package app.shoppingbag;

import app.checkout3.CartApi;

import kotlin.collections.EmptyList;

public final class EmptyCartHolder {
    public static final CartApi.CartItemsResponse EMPTY_BAG = new CartApi.CartItemsResponse("new-cart", EmptyList.INSTANCE, "", false, 0.0d, 0.0d, 0.0d, false);
}
