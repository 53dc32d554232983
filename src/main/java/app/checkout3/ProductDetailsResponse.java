/*
 * Gson-mapped product details reply holding an id, a source and a data payload, all mutable and
 * possibly null. equals and hashCode combine all three fields, so they depend on the equality that
 * ProductSource and ProductData define.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class ProductDetailsResponse {
    @SerializedName("mavenId")
    public String mavenId;
    /**
     * The JSON key source fills productSrc, and toString prints it under the label productSrc.
     */
    @SerializedName("source")
    public ProductSource productSrc;
    @SerializedName("data")
    public ProductData productData;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductDetailsResponse) {
                ProductDetailsResponse productDetailsResponse = (ProductDetailsResponse) obj;
                // Intrinsics.areEqual counts two nulls as equal, so two responses with every field
                // null are equal.
                if (Intrinsics.areEqual(this.mavenId, productDetailsResponse.mavenId) && Intrinsics.areEqual(this.productSrc, productDetailsResponse.productSrc) && Intrinsics.areEqual(this.productData, productDetailsResponse.productData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.mavenId;
        int i = 0;
        // Uses a 31-multiplier chain over mavenId, then productSrc, then productData, with each
        // null counting as 0.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        ProductSource productSource = this.productSrc;
        int combined = (hashCode + (productSource != null ? productSource.hashCode() : 0)) * 31;
        ProductData data = this.productData;
        if (data != null) {
            i = data.hashCode();
        }
        return combined + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = Outlines.builder("ProductDetailsResponse(mavenId=");
        sb.append(this.mavenId);
        sb.append(", productSrc=");
        sb.append(this.productSrc);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append(")");
        return sb.toString();
    }
}
