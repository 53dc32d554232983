/*
 * Holds the totals answered after gift cards are applied: payment due, total price and tax,
 * whether tax is included, the applied discount, the shipping rate and the list of gift cards, all
 * filled in by Gson. Equality and hashing cover all seven fields in one order: taxIncluded,
 * totalTax, shippingRate, appliedDiscount, totalPrice, paymentDue, giftCards.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GiftCardResponse {
    @SerializedName("appliedDiscount")
    public AppliedDiscount appliedDiscount;
    @SerializedName("giftCards")
    public List<GiftCardListItem> giftCards;
    @SerializedName("paymentDue")
    public double paymentDue;
    @SerializedName("shippingRate")
    public DiscountShippingRate shippingRate;
    /**
     * The JSON key taxesIncluded fills this field, whose name differs.
     */
    @SerializedName("taxesIncluded")
    public boolean taxIncluded;
    @SerializedName("totalPrice")
    public double totalPrice;
    @SerializedName("totalTax")
    public double totalTax;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof GiftCardResponse) {
            GiftCardResponse giftCardResponse = (GiftCardResponse) other;
            // Doubles compare with Double.compare, and nested objects and the list compare
            // null-safely through their own equals.
            if (this.taxIncluded == giftCardResponse.taxIncluded && Double.compare(this.totalTax, giftCardResponse.totalTax) == 0 && Intrinsics.areEqual(this.shippingRate, giftCardResponse.shippingRate) && Intrinsics.areEqual(this.appliedDiscount, giftCardResponse.appliedDiscount) && Double.compare(this.totalPrice, giftCardResponse.totalPrice) == 0 && Double.compare(this.paymentDue, giftCardResponse.paymentDue) == 0 && Intrinsics.areEqual(this.giftCards, giftCardResponse.giftCards)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        int i;
        // Both branches map true to 1 and false to 0, so the boolean opens the hash as 1 or 0.
        boolean z = this.taxIncluded;
        if (z) {
            i = 1;
        } else {
            i = z ? 1 : 0;
        }
        DiscountShippingRate discountShippingRate = this.shippingRate;
        // Worked example: taxIncluded true with every double 0.0 and every reference null gives 1
        // * 31 * 31 * 31 = 29791 here, and the next line multiplies that by 31 three more times,
        // so the result is 887503681.
        int hashCode = ((((i * 31) + Double.hashCode(this.totalTax)) * 31) + (discountShippingRate != null ? discountShippingRate.hashCode() : 0)) * 31;
        AppliedDiscount discount = this.appliedDiscount;
        int hashCode2 = (((((hashCode + (discount != null ? discount.hashCode() : 0)) * 31) + Double.hashCode(this.totalPrice)) * 31) + Double.hashCode(this.paymentDue)) * 31;
        List<GiftCardListItem> list = this.giftCards;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    public String toString() {
        // Fields print in the same order used by equals and hashCode.
        StringBuilder sb = new StringBuilder("GiftCardResponse(taxIncluded=");
        sb.append(this.taxIncluded);
        sb.append(", totalTax=");
        sb.append(this.totalTax);
        sb.append(", shippingRate=");
        sb.append(this.shippingRate);
        sb.append(", appliedDiscount=");
        sb.append(this.appliedDiscount);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", paymentDue=");
        sb.append(this.paymentDue);
        sb.append(", giftCards=");
        sb.append(this.giftCards);
        sb.append(")");
        return sb.toString();
    }
}
