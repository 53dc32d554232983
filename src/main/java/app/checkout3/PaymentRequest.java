/*
 * Bundles a payment, a billing address, a checkout token and a room id into one Gson request body.
 * The billing address reuses the ShippingAddress type, so it carries the same derived country and
 * province codes and the optional email. Equality and hashing fold in the nested objects' own
 * equals and hashCode.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class PaymentRequest {

    @SerializedName("payment")
    public final Payment payment;
    @SerializedName("billingAddress")
    public final ShippingAddress billingAddress;

    @SerializedName("checkoutToken")
    public final String checkoutToken;
    @SerializedName("matrixRoomId")
    public final String matrixRoomId;

    /**
     * Stores all four arguments as given, with no checks for null.
     */
    public PaymentRequest(Payment payment, ShippingAddress billingAddress, String checkoutToken, String matrixRoomId) {
        this.payment = payment;
        this.billingAddress = billingAddress;
        this.checkoutToken = checkoutToken;
        this.matrixRoomId = matrixRoomId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PaymentRequest)) return false;
        PaymentRequest that = (PaymentRequest) other;
        return Objects.equals(payment, that.payment) && 
            Objects.equals(billingAddress, that.billingAddress) && 
            Objects.equals(checkoutToken, that.checkoutToken) && 
            Objects.equals(matrixRoomId, that.matrixRoomId);
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31 in declaration order, with a null field adding
        // 0. The nested hashes come from Payment and ShippingAddress.
        return ((((((payment != null ? payment.hashCode() : 0) * 31 + (billingAddress != null ? billingAddress.hashCode() : 0)) * 31 + (checkoutToken != null ? checkoutToken.hashCode() : 0)) * 31 + (matrixRoomId != null ? matrixRoomId.hashCode() : 0))));
    }

    @Override
    public String toString() {
        return "PaymentRequest(payment=" + this.payment + ", billingAddress=" + this.billingAddress + ", checkoutToken=" + this.checkoutToken + ", matrixRoomId=" + this.matrixRoomId + ")";
    }
}
