/*
 * Checkout modes that Gson reads and writes as the JSON strings "bag" and "buyNow".
 */
package app.checkout;

import com.google.gson.annotations.SerializedName;

public enum CheckoutMode {
    @SerializedName("bag") BAG,
    @SerializedName("buyNow") BUY_NOW
}
