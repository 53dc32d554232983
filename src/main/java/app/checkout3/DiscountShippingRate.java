/*
 * Holds one shipping price read from the JSON key "price". Equality and hashing go by that value
 * alone.
 */
package app.checkout3;

import e.d.a.a.a;

public final class DiscountShippingRate {
    @com.google.gson.annotations.SerializedName("price")
    public double price;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DiscountShippingRate) {
                // Double.compare counts NaN as equal to NaN and 0.0 as unlike -0.0, which matches
                // Double.hashCode below.
                return Double.compare(this.price, ((DiscountShippingRate) obj).price) == 0;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return Double.hashCode(this.price);
    }

    public String toString() {
        StringBuilder sb = a.z("DiscountShippingRate(price=");
        sb.append(this.price);
        sb.append(")");
        return sb.toString();
    }
}
