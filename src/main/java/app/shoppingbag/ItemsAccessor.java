/*
 * Property reference to a cart response's lineItems. get casts its argument and returns that list,
 * and getItemCount maps each itemsProcessor response through the single INSTANCE.
 */
package app.shoppingbag;

import app.checkout3.CartApi;

public final class ItemsAccessor extends n.u.c.q {
    @Override
    public Object get(Object value) {
        return ((CartApi.CartItemsResponse)value).lineItems;
    }

    public ItemsAccessor() {
        super(CartApi.CartItemsResponse.class, "lineItems", "getLineItems()Ljava/util/List;", 0);
    }

    public static final n.a.i INSTANCE;

    static {
        INSTANCE = new ItemsAccessor();
    }
}
