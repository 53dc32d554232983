/*
 * Immutable JSON value pointing at a business's product, with an optional variant. Equality and
 * hashing cover all three fields.
 */
package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Intrinsics;

public final class SharedProductData {

    /**
     * The JSON key is mavenBusinessId, unlike the constructor parameter brandMavenId.
     */
    @com.google.gson.annotations.SerializedName("mavenBusinessId")
    public final String mavenBusinessId;
    @com.google.gson.annotations.SerializedName("productId")
    public final String productId;
    @com.google.gson.annotations.SerializedName("variantId")
    public final String variantId;

    /**
     * variantId is the only argument not passed to Intrinsics.checkNotNullParameter, so it may be null and then hashes as 0.
     * The parameter brandMavenId is stored in mavenBusinessId.
     */
    public SharedProductData(String brandMavenId, String productId, String variantId) {
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.mavenBusinessId = brandMavenId;
        this.productId = productId;
        this.variantId = variantId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SharedProductData) {
                SharedProductData sharedProductData = (SharedProductData) obj;
                // Intrinsics.areEqual treats two nulls as equal, so a missing variant matches only
                // another missing variant.
                if (Intrinsics.areEqual(this.mavenBusinessId, sharedProductData.mavenBusinessId) && Intrinsics.areEqual(this.productId, sharedProductData.productId) && Intrinsics.areEqual(this.variantId, sharedProductData.variantId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String mavenBusinessId = this.mavenBusinessId;
        int lastHash = 0;
        // Folds with factor 31, counting null as 0. For mavenBusinessId "a", productId "b" and no
        // variant, the hash is (97 * 31 + 98) * 31 + 0 = 3105 * 31 = 96255.
        int hashCode = (mavenBusinessId != null ? mavenBusinessId.hashCode() : 0) * 31;
        String productId = this.productId;
        int hashCode2 = (hashCode + (productId != null ? productId.hashCode() : 0)) * 31;
        String variantId = this.variantId;
        if (variantId != null) {
            lastHash = variantId.hashCode();
        }
        return hashCode2 + lastHash;
    }

    public String toString() {
        // The label brandMavenId prints mavenBusinessId.
        StringBuilder sb = a.z("SharedProductData(brandMavenId=");
        sb.append(this.mavenBusinessId);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", variantId=");
        return a.r(sb, this.variantId, ")");
    }
}
