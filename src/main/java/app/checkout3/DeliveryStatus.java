/*
 * Gson reads the JSON strings "Delivered" and "Undelivered" into these two constants.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum DeliveryStatus {
    @SerializedName("Delivered")
    DELIVERED,
    @SerializedName("Undelivered")
    UNDELIVERED
}
