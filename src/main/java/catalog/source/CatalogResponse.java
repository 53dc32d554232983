/*
 * Maps the top-level catalog response through Gson: facet aggregations plus a list of product
 * records, of which CatalogRepository.toProducts reads only the first. Both fields stay null when
 * the JSON omits them. ResultConsumer reads aggregations and its two bucket counts from here.
 */
package catalog.source;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class CatalogResponse {
    @SerializedName("aggregations")
    public Aggregations aggregations;
    @SerializedName("records")
    public List<ProductsResponse> records;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CatalogResponse)) {
            return false;
        }
        CatalogResponse other = (CatalogResponse) o;
        return Objects.equals(aggregations, other.aggregations) && Objects.equals(records, other.records);
    }

    @Override
    public int hashCode() {
        int result = aggregations != null ? aggregations.hashCode() : 0;
        return result * 31 + (records != null ? records.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CatalogResponse(aggregations=" + aggregations + ", records=" + records + ")";
    }
}
