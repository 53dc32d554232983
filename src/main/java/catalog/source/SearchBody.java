/*
 * Defines the request body that lookupProducts posts, serialized by Gson under the keys shown.
 * SearchPageFunction fills all four text fields with the same search label and copies the on-sale
 * and best-seller values from ProductFilters. Value equality covers all six fields.
 */
package catalog.source;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class SearchBody {

    @SerializedName("title")
    public final String title;

    @SerializedName("description")
    public final String description;

    @SerializedName("variantTitle")
    public final String variantTitle;

    @SerializedName("variantOptions")
    public final String variantOptions;

    /**
     * Boxed, so it can be null as well as true or false; ProductFilters' no-argument form passes
     * null here.
     */
    @SerializedName("onSale")
    public final Boolean onSale;

    /**
     * The constructor takes onSale before bestSeller, the reverse of ProductFilters' order, so
     * callers must match arguments by position.
     */
    @SerializedName("bestSeller")
    public final Boolean bestSeller;

    public SearchBody(String title, String description, String variantTitle, String variantOptions, Boolean onSale,
            Boolean bestSeller) {
        this.title = title;
        this.description = description;
        this.variantTitle = variantTitle;
        this.variantOptions = variantOptions;
        this.onSale = onSale;
        this.bestSeller = bestSeller;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchBody)) {
            return false;
        }
        SearchBody other = (SearchBody) o;
        return Objects.equals(title, other.title) && Objects.equals(description, other.description)
                && Objects.equals(variantTitle, other.variantTitle)
                && Objects.equals(variantOptions, other.variantOptions) && Objects.equals(onSale, other.onSale)
                && Objects.equals(bestSeller, other.bestSeller);
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the same order as equals, with multiplier 31 and null counted as
        // 0; a body with every field null hashes to 0.
        int result = title != null ? title.hashCode() : 0;
        result = result * 31 + (description != null ? description.hashCode() : 0);
        result = result * 31 + (variantTitle != null ? variantTitle.hashCode() : 0);
        result = result * 31 + (variantOptions != null ? variantOptions.hashCode() : 0);
        result = result * 31 + (onSale != null ? onSale.hashCode() : 0);
        return result * 31 + (bestSeller != null ? bestSeller.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SearchBody(title=" + title + ", description=" + description + ", variantTitle=" + variantTitle
                + ", variantOptions=" + variantOptions + ", onSale=" + onSale + ", bestSeller=" + bestSeller + ")";
    }
}
