/*
 * Mutable JSON model naming where a product comes from: an EcommercePlatform type and a shop name,
 * compared by both.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSource {

  @SerializedName("type") public EcommercePlatform type;
  @SerializedName("shopName") public String shopName;

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ProductSource) {
        ProductSource other2 = (ProductSource) other;
        if (Intrinsics.areEqual(type, other2.type) && Intrinsics.areEqual(shopName, other2.shopName)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * The result is type hash*31 + shopName hash, counting null as 0, so two null fields give 0. The
   * enum part can change between runs, because enum hashes are identity-based.
   */
  @Override public int hashCode() {
    EcommercePlatform ecommercePlatform = type;
    int hashCode = (ecommercePlatform != null ? ecommercePlatform.hashCode() : 0) * 31;
    String str = shopName;
    return hashCode + (str != null ? str.hashCode() : 0);
  }

  @Override public String toString() {
    // The prefix printed is ProductSrc, which is shorter than the class name.
    StringBuilder stringBuilder = new StringBuilder("ProductSrc(type=");
    stringBuilder.append(type);
    stringBuilder.append(", shopName=");
    stringBuilder.append(shopName);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
