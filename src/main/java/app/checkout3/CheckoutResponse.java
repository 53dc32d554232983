/*
 * Gson-mapped reply to a checkout call, holding a token, shipping rates, a tax flag, three amounts
 * and an applied discount. All fields are mutable, and the reference fields may be null. equals,
 * hashCode and toString cover all seven fields in declaration order, so two responses match only
 * when every field matches.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class CheckoutResponse {
    @SerializedName("checkoutToken")
    public String checkoutToken;
    @SerializedName("shippingRates")
    public List<ShippingRate> shippingRates;
    @SerializedName("taxesIncluded")
    public boolean taxesIncluded;
    @SerializedName("totalPrice")
    public double totalPrice;
    @SerializedName("paymentDue")
    public double paymentDue;
    @SerializedName("totalTax")
    public double totalTax;
    @SerializedName("appliedDiscount")
    public AppliedDiscount appliedDiscount;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Amounts are compared with Double.compare, so NaN equals NaN and 0.0 differs from
            // -0.0; shippingRates is compared through List.equals, so the same rates in another
            // order make the responses unequal.
            return (obj instanceof CheckoutResponse) && Intrinsics.areEqual(this.checkoutToken, ((CheckoutResponse) obj).checkoutToken) && Intrinsics.areEqual(this.shippingRates, ((CheckoutResponse) obj).shippingRates) && this.taxesIncluded == ((CheckoutResponse) obj).taxesIncluded && Double.compare(this.totalPrice, ((CheckoutResponse) obj).totalPrice) == 0 && Double.compare(this.paymentDue, ((CheckoutResponse) obj).paymentDue) == 0 && Double.compare(this.totalTax, ((CheckoutResponse) obj).totalTax) == 0 && Intrinsics.areEqual(this.appliedDiscount, ((CheckoutResponse) obj).appliedDiscount);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.checkoutToken;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        List<ShippingRate> list = this.shippingRates;
        int withRates = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
        boolean taxes = this.taxesIncluded;
        // Continues the 31-multiplier chain with the tax flag as 1 or 0, then the Double hashes of
        // totalPrice, paymentDue and totalTax; int overflow wraps without error, so the result can
        // be negative.
        int combined = (((((((withRates + (taxes ? 1 : 0)) * 31) + Double.valueOf(this.totalPrice).hashCode()) * 31) + Double.valueOf(this.paymentDue).hashCode()) * 31) + Double.valueOf(this.totalTax).hashCode()) * 31;
        AppliedDiscount discount = this.appliedDiscount;
        // A null discount adds 0.
        if (discount != null) {
            i = discount.hashCode();
        }
        return combined + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = Outlines.builder("CheckoutResponse(checkoutToken=");
        sb.append(this.checkoutToken);
        sb.append(", shippingRates=");
        sb.append(this.shippingRates);
        // Prints taxesIncluded under the label taxIncluded, which differs from its JSON key
        // taxesIncluded.
        sb.append(", taxIncluded=");
        sb.append(this.taxesIncluded);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", paymentDue=");
        sb.append(this.paymentDue);
        sb.append(", totalTax=");
        sb.append(this.totalTax);
        sb.append(", appliedDiscount=");
        sb.append(this.appliedDiscount);
        sb.append(")");
        return sb.toString();
    }
}
