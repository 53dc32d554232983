/*
 * Maps the Gson JSON strings "bigCommerce" and "shopify" to the two platform constants.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum EcommercePlatform {
    @SerializedName("bigCommerce")
    BIG_COMMERCE,
    @SerializedName("shopify")
    SHOPIFY;
}
