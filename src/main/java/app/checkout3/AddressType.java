/*
 * Gson-mapped enum of two address kinds, serialized by their constant names.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum AddressType {
    @SerializedName("BILLING")
    BILLING,
    @SerializedName("SHIPPING")
    SHIPPING
}
