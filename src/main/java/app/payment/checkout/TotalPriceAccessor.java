/*
 * Property accessor for CheckoutPrice.totalPrice, a primitive double that get boxes into a Double;
 * the getter signature passed up ends in D for double.
 */
package app.payment.checkout;

import app.checkout.CheckoutPrice;
import n.u.c.q;

public final class TotalPriceAccessor extends q {
    public static final n.a.i INSTANCE = new TotalPriceAccessor();

    public TotalPriceAccessor() {
        super(CheckoutPrice.class, "totalPrice", "getTotalPrice()D", 0);
    }

    @Override // n.a.i
    public Object get(Object obj) {
        return Double.valueOf(((CheckoutPrice) obj).totalPrice);
    }
}
