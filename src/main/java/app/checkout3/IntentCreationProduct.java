/*
 * Final-field JSON body naming a product by brand id, product id and an optional variant, with
 * value equality over all three.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class IntentCreationProduct {

  @SerializedName("brandMavenId") public final String brandMavenId;
  @SerializedName("productId") public final String productId;
  /**
   * The only field the constructor lets be null.
   */
  @SerializedName("variantId") public final String variantId;

  /**
   * A null brandMavenId or productId fails before any field is set.
   */
  public IntentCreationProduct(String brandMavenId, String productId, String variantId) {
    Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
    Intrinsics.checkNotNullParameter(productId, "productId");
    this.brandMavenId = brandMavenId;
    this.productId = productId;
    this.variantId = variantId;
  }

  @Override public boolean equals(Object other) {
    // Two products are equal when all three ids match, so two with a null variantId count as
    // equal.
    if (this != other) {
      if (other instanceof IntentCreationProduct) {
        IntentCreationProduct other2 = (IntentCreationProduct) other;
        if (Intrinsics.areEqual(brandMavenId, other2.brandMavenId) && Intrinsics.areEqual(productId, other2.productId)
            && Intrinsics.areEqual(variantId, other2.variantId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  /**
   * Computes (brand*31 + product)*31 + variant, counting null as 0. For example, ids "a" and "b"
   * with no variant give (97*31 + 98)*31 = 96255.
   */
  @Override public int hashCode() {
    String brandMavenId = this.brandMavenId;
    int hashCode = (brandMavenId != null ? brandMavenId.hashCode() : 0) * 31;
    String str = productId;
    hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
    str = variantId;
    return hashCode + (str != null ? str.hashCode() : 0);
  }

  /**
   * Lists the three ids in declaration order.
   */
  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder("IntentCreationProduct(brandMavenId=");
    stringBuilder.append(brandMavenId);
    stringBuilder.append(", productId=");
    stringBuilder.append(productId);
    stringBuilder.append(", variantId=");
    stringBuilder.append(variantId);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
