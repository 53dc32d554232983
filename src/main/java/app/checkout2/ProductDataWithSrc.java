/*
 * Pairs a product's data with its source in final fields, with value equality; ProductDataSelector
 * produces it.
 */
package app.checkout2;

import app.checkout3.ProductData;
import app.checkout3.ProductSource;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDataWithSrc {
    public final ProductData data;
    public final ProductSource src;

    public ProductDataWithSrc(ProductData data, ProductSource src) {
        this.data = data;
        this.src = src;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductDataWithSrc) {
                ProductDataWithSrc other = (ProductDataWithSrc) o;
                // Both parts must match under null-safe comparison; identity returns true early,
                // and null or another type returns false.
                if (Intrinsics.areEqual(data, other.data) && Intrinsics.areEqual(src, other.src)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ProductData data = this.data;
        // A null part counts as 0; with a data hash of 2 and a src hash of 5, the result is 2*31+5
        // = 67.
        int i = (data != null ? data.hashCode() : 0) * 31;
        ProductSource src = this.src;
        return i + (src != null ? src.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("ProductDataWithSrc(data=").append(data).append(", src=").append(src).append(")")
                .toString();
    }
}
