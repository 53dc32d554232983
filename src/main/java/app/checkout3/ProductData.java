/*
 * Holds one product's id, title, description, variants, images and web link as read from JSON,
 * with value equality over all six fields. A shared empty instance is kept for callers that need a
 * non-null product.
 */
package app.checkout3;

import com.google.gson.annotations.SerializedName;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProductData {
    /**
     * DEFAULT and EMPTY hold empty strings and empty lists and can stand in wherever a non-null
     * product is needed.
     */
    public static final ProductData DEFAULT = new ProductData("", "", "", EmptyList.INSTANCE, EmptyList.INSTANCE, "");
    /**
     * EMPTY is the very same object as DEFAULT, so an identity check against either name gives the
     * same answer.
     */
    public static final ProductData EMPTY = DEFAULT;
    @SerializedName("description")
    public final String description;
    @SerializedName("id")
    public final String id;
    @SerializedName("images")
    public final List<ImageDetails> images;
    /**
     * The JSON key webViewLink fills link.
     */
    @SerializedName("webViewLink")
    public final String link;
    @SerializedName("title")
    public final String title;
    @SerializedName("variants")
    public final List<ProductVariant> variants;

    /**
     * Only id, title, description and variants are checked for null; images and link are stored
     * without a check, so either may hold null.
     */
    public ProductData(String id, String title, String description, List<ProductVariant> variants, List<ImageDetails> images, String link) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(variants, "variants");
        this.id = id;
        this.title = title;
        this.description = description;
        this.variants = variants;
        this.images = images;
        this.link = link;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductData) {
                ProductData productData = (ProductData) other;
                // Lists compare element by element in order via List.equals, and
                // Intrinsics.areEqual lets two null images or links match.
                if (Intrinsics.areEqual(this.id, productData.id) && Intrinsics.areEqual(this.title, productData.title) && Intrinsics.areEqual(this.description, productData.description) && Intrinsics.areEqual(this.variants, productData.variants) && Intrinsics.areEqual(this.images, productData.images) && Intrinsics.areEqual(this.link, productData.link)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields in constructor order with factor 31, a null list or string counting as
     * 0, so a product built with null images hashes differently from one with an empty list.
     */
    public int hashCode() {
        String str = this.id;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.title;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.description;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<ProductVariant> list = this.variants;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        List<ImageDetails> list2 = this.images;
        int hashCode5 = (hashCode4 + (list2 != null ? list2.hashCode() : 0)) * 31;
        String str4 = this.link;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        // The text prints the variant and image lists through their own toString, so large lists
        // make long log lines.
        StringBuilder sb = new StringBuilder("ProductData(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", variants=");
        sb.append(this.variants);
        sb.append(", images=");
        sb.append(this.images);
        sb.append(", link=");
        sb.append(this.link);
        sb.append(")");
        return sb.toString();
    }
}
