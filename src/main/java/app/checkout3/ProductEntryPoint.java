/*
 * The JSON names differ from the constant names; for example, PRODUCT_DETAILS reads and writes as
 * ProductDetail.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;

public enum ProductEntryPoint {
  @SerializedName("ProductDetail") PRODUCT_DETAILS,
  @SerializedName("DiscoverFeed") DISCOVER_FEED,
  @SerializedName("AutoMessage") AUTO_MESSAGE;
}
