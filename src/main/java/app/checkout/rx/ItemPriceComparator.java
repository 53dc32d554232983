/*
 * Casts both elements to ShippingRate, so it works only on collections of them. Double.compare
 * puts NaN after every other price and -0.0 before 0.0.
 */
package app.checkout.rx;

import app.checkout3.ShippingRate;

import java.util.Comparator;

// Orders shipping rates by price, ascending
public final class ItemPriceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        ShippingRate lhs = (ShippingRate) t;
        ShippingRate rhs = (ShippingRate) t2;
        double d = lhs.price;
        double d2 = rhs.price;
        return Double.compare(d, d2);
    }
}
