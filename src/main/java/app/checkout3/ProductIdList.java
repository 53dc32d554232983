/*
 * Immutable Gson-mapped wrapper around a list of product ids; its equality, hash and text all come
 * from the list itself.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class ProductIdList {
    @SerializedName("productIds")
    public final List<String> productIds;

    public ProductIdList(List<String> productIds) {
        Intrinsics.checkNotNullParameter(productIds, "productIds");
        // The reference is stored as passed, so later changes to that list change this object's
        // equals and hashCode results.
        this.productIds = productIds;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProductIdList) && Intrinsics.areEqual(this.productIds, ((ProductIdList) obj).productIds);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<String> list = this.productIds;
        // Returns List.hashCode directly; an empty list gives 1.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return Outlines.appendListAndFinish(Outlines.builder("ProductIdList(productIds="), this.productIds, ")");
    }
}
