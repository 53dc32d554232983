/*
 * A mutable pricing result, mapped by Gson, holding the applied discount, a discount shipping
 * rate, whether taxes are included, and the total price, payment due and total tax as doubles.
 * equals and hashCode cover all six fields, comparing the nested objects with areEqual and the
 * doubles through Double.compare.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionResponse {

    @SerializedName("appliedDiscount")
    public AppliedDiscount appliedDiscount;

    @SerializedName("shippingRate")
    public DiscountShippingRate shippingRate;

    @SerializedName("taxesIncluded")
    public boolean taxesIncluded;

    /**
     * Amounts are binary doubles, so a sum such as 0.1 + 0.2 is not exactly 0.3, and equality
     * below depends on exact values.
     */
    @SerializedName("totalPrice")
    public double totalPrice;

    @SerializedName("paymentDue")
    public double paymentDue;

    @SerializedName("totalTax")
    public double totalTax;

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PromotionResponse) {
                PromotionResponse promotionResponse = (PromotionResponse) obj;
                if (Intrinsics.areEqual(this.appliedDiscount, promotionResponse.appliedDiscount) && Intrinsics.areEqual(this.shippingRate, promotionResponse.shippingRate)) {
                    // Unlike ==, Double.compare returns 0 for NaN against NaN and a nonzero value
                    // for 0.0 against -0.0, so two NaN totals count as equal while 0.0 and -0.0 do
                    // not.
                    if ((this.taxesIncluded == promotionResponse.taxesIncluded) && Double.compare(this.totalPrice, promotionResponse.totalPrice) == 0 && Double.compare(this.paymentDue, promotionResponse.paymentDue) == 0 && Double.compare(this.totalTax, promotionResponse.totalTax) == 0) {
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        AppliedDiscount discount = this.appliedDiscount;
        int i = 0;
        int discountHash = (discount != null ? discount.hashCode() : 0) * 31;
        DiscountShippingRate discountShippingRate = this.shippingRate;
        if (discountShippingRate != null) {
            i = discountShippingRate.hashCode();
        }
        int shippingHash = (discountHash + i) * 31;
        int taxesIncludedValue = this.taxesIncluded ? 1 : 0;
        // Double.hashCode folds the 64-bit representation in a way that agrees with
        // Double.compare's equality. Each double is added after the running total is multiplied by
        // 31, in field order.
        return ((((((shippingHash + taxesIncludedValue) * 31) + Double.hashCode(this.totalPrice)) * 31) + Double.hashCode(this.paymentDue)) * 31) + Double.hashCode(this.totalTax);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PromotionResponse(appliedDiscount=");
        sb.append(this.appliedDiscount);
        sb.append(", shippingRate=");
        sb.append(this.shippingRate);
        sb.append(", taxIncluded=");
        sb.append(this.taxesIncluded);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", paymentDue=");
        sb.append(this.paymentDue);
        sb.append(", totalTax=");
        sb.append(this.totalTax);
        sb.append(")");
        return sb.toString();
    }
}
