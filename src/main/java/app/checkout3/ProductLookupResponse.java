/*
 * Gson model that wraps the data array of a product lookup as a list, and takes its equality and
 * hash from that list.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductLookupResponse {

  @SerializedName("data") public List<ProductData> productData;

  @Override public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ProductLookupResponse) {
        ProductLookupResponse other2 = (ProductLookupResponse) other;
        if (Intrinsics.areEqual(productData, other2.productData)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override public int hashCode() {
    List<ProductData> productData = this.productData;
    // A missing list hashes to 0, while an empty list hashes to 1 under the List contract. equals
    // also tells null apart from empty.
    return productData != null ? productData.hashCode() : 0;
  }

  @Override public String toString() {
    StringBuilder stringBuilder = new StringBuilder("ProductLookupResponse(productData=");
    stringBuilder.append(productData);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
