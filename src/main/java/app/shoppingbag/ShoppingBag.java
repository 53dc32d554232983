/*
 * Immutable snapshot of a cart as the store's bag stream carries it: token, items, shipping flag
 * and price, with value equality over all four fields. The constructor refuses null for the token,
 * the items and the price, and keeps the items list exactly as it is given.
 */
package app.shoppingbag;

import app.checkout.CheckoutPrice;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingBag {

    public final String checkoutToken;
    public final List<ShoppingBagItem> items;
    public final boolean isShippingRequired;
    public final CheckoutPrice checkoutPrice;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShoppingBag) {
                ShoppingBag other = (ShoppingBag) o;
                // Intrinsics.areEqual compares null-safely with equals, so the items match only
                // when the two lists are equal element by element, in order.
                if (Intrinsics.areEqual(checkoutToken, other.checkoutToken) && Intrinsics.areEqual(items, other.items) && isShippingRequired == other.isShippingRequired && Intrinsics.areEqual(checkoutPrice, other.checkoutPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    public int hashCode() {
        String checkoutToken = this.checkoutToken;
        // Polynomial hash with multiplier 31 over token, items, flag and price in that order,
        // wrapping on int overflow. For example, token hash 1, items hash 1, flag true and price
        // hash 0 give ((1*31+1)*31+1)*31+0 = 30783.
        int hash = (checkoutToken != null ? checkoutToken.hashCode() : 0) * 31;
        List<ShoppingBagItem> items = this.items;
        hash = (hash + (items != null ? items.hashCode() : 0)) * 31;
        hash = (hash + (this.isShippingRequired ? 1 : 0)) * 31;
        CheckoutPrice checkoutPrice = this.checkoutPrice;
        return hash + (checkoutPrice != null ? checkoutPrice.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = e.d.a.a.a.z("ShoppingBag(checkoutToken=");
        builder.append(this.checkoutToken);
        builder.append(", items=");
        builder.append(this.items);
        builder.append(", isShippingRequired=");
        builder.append(this.isShippingRequired);
        builder.append(", checkoutPrice=");
        builder.append(this.checkoutPrice);
        builder.append(")");
        return builder.toString();
    }

    public static final  ShoppingBag NULL_BAG;

    public static final  ShoppingBag EMPTY;

    static {
        NULL_BAG = null;
        List emptyItems = n.r.m.f;
        // The store uses this value when a cart response has no line items, and its constructor
        // also passes it to G. It is built from emptyItems, with shipping required set to true,
        // and CheckoutPrice.EMPTY.
        EMPTY = new ShoppingBag("",
                emptyItems,
                true,
                CheckoutPrice.EMPTY);
    }

    public ShoppingBag(String checkoutToken, List<ShoppingBagItem> items, boolean isShippingRequired, CheckoutPrice checkoutPrice) {
        Intrinsics.checkNotNullParameter(checkoutToken, "checkoutToken");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(checkoutPrice, "checkoutPrice");
        this.checkoutToken = checkoutToken;
        this.items = items;
        this.isShippingRequired = isShippingRequired;
        this.checkoutPrice = checkoutPrice;
    }
}
