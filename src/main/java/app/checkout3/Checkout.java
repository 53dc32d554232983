/*
 * Gson-mapped checkout total with a tax-included flag; both fields are mutable and default to 0.0
 * and false.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import support.outline.text.util.Outlines;

public final class Checkout {
    @SerializedName("totalPrice")
    public double totalPrice;
    @SerializedName("taxIncluded")
    public boolean taxIncluded;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, unlike ==, which
            // keeps equals consistent with the Double-based hashCode.
            return (obj instanceof Checkout) && Double.compare(this.totalPrice, ((Checkout) obj).totalPrice) == 0 && this.taxIncluded == ((Checkout) obj).taxIncluded;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = Double.valueOf(this.totalPrice).hashCode() * 31;
        boolean included = this.taxIncluded;
        // true adds 1 and false adds 0 after the price hash has been multiplied by 31.
        return hashCode + (included ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = Outlines.builder("Checkout(totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", taxIncluded=");
        return Outlines.appendBooleanAndFinish(sb, this.taxIncluded, ")");
    }
}
