/*
 * Gson-filled result of a checkout update, holding the email, currency, tax, total price and
 * amount due, the applied discount, the shipping line and address, and whether taxes are included.
 * Its toString, hashCode and equals cover all nine fields in declaration order.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingResponse {
    @SerializedName("email")
    public String email;
    /**
     * Kept as the string the server sends, and the amounts below are not tied to it here.
     */
    @SerializedName("currency")
    public String currency;
    @SerializedName("totalTax")
    public double totalTax;
    @SerializedName("totalPrice")
    public double totalPrice;
    @SerializedName("paymentDue")
    public double paymentDue;
    @SerializedName("appliedDiscount")
    public AppliedDiscount appliedDiscount;
    @SerializedName("shippingLine")
    public ShippingLine shippingLine;
    @SerializedName("shippingAddress")
    public ShippingAddress shippingAddress;
    /**
     * A primitive boolean, so a missing JSON field leaves it false.
     */
    @SerializedName("taxesIncluded")
    public boolean taxesIncluded;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ShippingResponse(email=");
        sb.append(this.email);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", totalTax=");
        sb.append(this.totalTax);
        sb.append(", totalPrice=");
        sb.append(this.totalPrice);
        sb.append(", paymentDue=");
        sb.append(this.paymentDue);
        sb.append(", appliedDiscount=");
        sb.append(this.appliedDiscount);
        sb.append(", shippingLine=");
        sb.append(this.shippingLine);
        sb.append(", shippingAddress=");
        sb.append(this.shippingAddress);
        sb.append(", taxesIncluded=");
        sb.append(this.taxesIncluded);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        String str = this.email;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.currency;
        // Each double goes through Double.hashCode, which hashes its bit pattern, so 0.0 and -0.0
        // hash differently and all NaN values hash alike, in step with Double.compare in equals.
        int hashCode2 = ((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31 + Double.hashCode(this.totalTax)) * 31
                + Double.hashCode(this.totalPrice)) * 31 + Double.hashCode(this.paymentDue)) * 31;
        AppliedDiscount appliedDiscount = this.appliedDiscount;
        int hashCode3 = (hashCode2 + (appliedDiscount != null ? appliedDiscount.hashCode() : 0)) * 31;
        ShippingLine shippingLine = this.shippingLine;
        int hashCode4 = (hashCode3 + (shippingLine != null ? shippingLine.hashCode() : 0)) * 31;
        ShippingAddress shippingAddress = this.shippingAddress;
        int hashCode5 = (hashCode4 + (shippingAddress != null ? shippingAddress.hashCode() : 0)) * 31;
        // The boolean adds 1 when true and 0 when false, so two responses that differ only there
        // have hashes one apart.
        return hashCode5 + (this.taxesIncluded ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShippingResponse) {
                ShippingResponse shippingResponse = (ShippingResponse) obj;
                // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from
                // -0.0, which keeps equals consistent with hashCode. Object fields use
                // Intrinsics.areEqual, where two nulls match.
                if (Intrinsics.areEqual(this.email, shippingResponse.email) && Intrinsics.areEqual(this.currency, shippingResponse.currency) && Double.compare(this.totalTax, shippingResponse.totalTax) == 0 && Double.compare(this.totalPrice, shippingResponse.totalPrice) == 0 && Double.compare(this.paymentDue, shippingResponse.paymentDue) == 0 && Intrinsics.areEqual(this.appliedDiscount, shippingResponse.appliedDiscount) && Intrinsics.areEqual(this.shippingLine, shippingResponse.shippingLine) && Intrinsics.areEqual(this.shippingAddress, shippingResponse.shippingAddress) && this.taxesIncluded == shippingResponse.taxesIncluded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
