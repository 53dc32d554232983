/*
 * Maps one aggregation bucket through Gson, storing doc_count in value. A missing key leaves the
 * count at 0, so absence and a real zero look the same. The hash is the count itself.
 */
package catalog.source;

import com.google.gson.annotations.SerializedName;

public final class BucketCount {
    @SerializedName("doc_count")
    public int value;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BucketCount)) {
            return false;
        }
        BucketCount other = (BucketCount) o;
        return value == other.value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return "Value(value=" + value + ")";
    }
}
