/*
 * Gson model wrapping the product list found under "data"; equality and hash follow that list,
 * null hashing to 0, and toString labels it "Data(result=...)".
 */
package catalog.source;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductsResponse {
    @com.google.gson.annotations.SerializedName("data")
    public List<Product> data;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProductsResponse) && Intrinsics.areEqual(this.data, ((ProductsResponse) obj).data);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<Product> list = this.data;
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Data(result=" + this.data + ")";
    }
}
