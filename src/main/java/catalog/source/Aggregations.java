/*
 * Maps the aggregation block of a catalog response through Gson: the best_seller and is_on_sale
 * buckets, each carrying a document count. The fields are mutable and stay null when the JSON
 * lacks a key. Equals treats two null buckets as equal, and hashCode counts a null bucket as 0.
 */
package catalog.source;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class Aggregations {
    @SerializedName("best_seller")
    public BucketCount bestSeller;
    @SerializedName("is_on_sale")
    public BucketCount onSale;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Aggregations)) {
            return false;
        }
        Aggregations other = (Aggregations) o;
        return Objects.equals(bestSeller, other.bestSeller) && Objects.equals(onSale, other.onSale);
    }

    @Override
    public int hashCode() {
        int result = bestSeller != null ? bestSeller.hashCode() : 0;
        return result * 31 + (onSale != null ? onSale.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Aggregations(bestSeller=" + bestSeller + ", onSale=" + onSale + ")";
    }
}
