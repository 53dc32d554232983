/*
 * Gson model of one product image whose address comes from "src"; equality and hash follow
 * imageUrl alone, null hashing to 0, and toString labels it "Image".
 */
package catalog.source;

import kotlin.jvm.internal.Intrinsics;

public final class ProductImage {
    @com.google.gson.annotations.SerializedName("src")
    public String imageUrl;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProductImage) && Intrinsics.areEqual(this.imageUrl, ((ProductImage) obj).imageUrl);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.imageUrl;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Image(imageUrl=" + this.imageUrl + ")";
    }
}
