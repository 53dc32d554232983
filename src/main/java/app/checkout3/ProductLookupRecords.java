/*
 * Gson-mapped holder of product lookup records in a mutable, possibly null list; equality and hash
 * follow List.equals and List.hashCode, so record order matters.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import support.outline.text.util.Outlines;

public final class ProductLookupRecords {
    @SerializedName("records")
    public List<ProductLookupResponse> records;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProductLookupRecords) && Intrinsics.areEqual(this.records, ((ProductLookupRecords) obj).records);
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<ProductLookupResponse> list = this.records;
        // A null list hashes to 0 while an empty list hashes to 1, and areEqual also treats the
        // two as unequal.
        return list != null ? list.hashCode() : 0;
    }

    @Override
    public String toString() {
        return Outlines.appendListAndFinish(Outlines.builder("ProductLookupRecords(records="), this.records, ")");
    }
}
