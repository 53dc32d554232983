/*
 * Describes one product line for a report as an immutable value mapped by Gson. The constructor
 * takes a defaults bit mask that can replace the variant id and the variant title with null, so
 * callers set bits for the arguments they want dropped. Equality and hashing cover all six fields,
 * quantity included.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class MavenReportLineItem {

    @SerializedName("productId")
    public final String productId;
    @SerializedName("variantId")
    public final String variantId;
    @SerializedName("quantity")
    public final Integer quantity;
    @SerializedName("name")
    public final String name;
    @SerializedName("title")
    public final String title;
    @SerializedName("variantTitle")
    public final String variantTitle;

    // Bits of defaults leave the variant id (0x2) and the variant title (0x20) empty; the quantity is kept as passed
    public MavenReportLineItem(String productId, String variantId, Integer quantity, String name, String title, String variantTitle, int defaults) {
        this.productId = productId;
        // Example: defaults 0x22 sets both bits, so variantId and variantTitle become null
        // whatever was passed, while defaults 0 keeps both arguments.
        this.variantId = (defaults & 2) != 0 ? null : variantId;
        this.quantity = quantity;
        this.name = name;
        this.title = title;
        this.variantTitle = (defaults & 0x20) != 0 ? null : variantTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MavenReportLineItem)) return false;
        MavenReportLineItem that = (MavenReportLineItem) other;
        // Quantity is compared and hashed like the other fields.
        return Objects.equals(productId, that.productId) &&
            Objects.equals(variantId, that.variantId) &&
            Objects.equals(quantity, that.quantity) &&
            Objects.equals(name, that.name) &&
            Objects.equals(title, that.title) &&
            Objects.equals(variantTitle, that.variantTitle);
    }

    @Override
    public int hashCode() {

        // Folds the six fields with multiplier 31 in declaration order. A null quantity and a null
        // string each add 0.
        return ((((((productId != null ? productId.hashCode() : 0) * 31 + (variantId != null ? variantId.hashCode() : 0)) * 31 + (quantity != null ? quantity.hashCode() : 0)) * 31 + (name != null ? name.hashCode() : 0)) * 31 + (title != null ? title.hashCode() : 0)) * 31 + (variantTitle != null ? variantTitle.hashCode() : 0));
    }

    @Override
    public String toString() {
        return "MavenReportLineItem(productId=" + this.productId + ", variantId=" + this.variantId + ", quantity=" + this.quantity + ", name=" + this.name + ", title=" + this.title + ", variantTitle=" + this.variantTitle + ")";
    }
}
