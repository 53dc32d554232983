/*
 * Single-value enum that Gson reads and writes as "PRODUCT_CARD".
 */
package app.message.source;

public enum CardType {
    @com.google.gson.annotations.SerializedName("PRODUCT_CARD")
    PRODUCT_CARD
}
