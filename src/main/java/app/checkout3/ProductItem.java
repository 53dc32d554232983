/*
 * Immutable Gson-mapped line item holding a product id, a variant id and a quantity, compared and
 * hashed over all three.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class ProductItem {
    @SerializedName("productId")
    public final String productId;
    @SerializedName("variantId")
    public final String variantId;
    @SerializedName("quantity")
    public final int quantity;

    /**
     * Both ids must be non-null; quantity is not checked, so zero or negative values are stored as
     * given.
     */
    public ProductItem(String productId, String variantId, int quantity) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        this.productId = productId;
        this.variantId = variantId;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // All three fields must match, so items with the same ids but different quantities are
            // unequal.
            return (obj instanceof ProductItem) && Intrinsics.areEqual(this.productId, ((ProductItem) obj).productId) && Intrinsics.areEqual(this.variantId, ((ProductItem) obj).variantId) && this.quantity == ((ProductItem) obj).quantity;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.productId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String variant = this.variantId;
        if (variant != null) {
            i = variant.hashCode();
        }
        // Computes (productHash * 31 + variantHash) * 31 + quantity; with hashes 1 and 2 and
        // quantity 3 that is (31 + 2) * 31 + 3 = 1026.
        return ((hashCode + i) * 31) + this.quantity;
    }

    @Override
    public String toString() {
        StringBuilder sb = Outlines.builder("ProductItem(productId=");
        sb.append(this.productId);
        sb.append(", variantId=");
        sb.append(this.variantId);
        sb.append(", quantity=");
        // Output reads ProductItem(productId=..., variantId=..., quantity=...).
        return Outlines.appendIntAndFinish(sb, this.quantity, ")");
    }
}
