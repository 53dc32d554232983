/*
 * Gson model of one catalog product; several JSON names differ from field names, so
 * "compareAtPrice" fills originalPrice, "id" fills productId, "title" fills productTitle and
 * "images" fills imageUrls. equals, hashCode and toString all use the same eight fields.
 */
package catalog.source;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Product {
    @com.google.gson.annotations.SerializedName("compareAtPrice")
    public String originalPrice;
    /**
     * Price arrives as a list of strings, not one number.
     */
    @com.google.gson.annotations.SerializedName("price")
    public List<String> price;
    @com.google.gson.annotations.SerializedName("onSale")
    public boolean onSale;
    @com.google.gson.annotations.SerializedName("id")
    public String productId;
    @com.google.gson.annotations.SerializedName("title")
    public String productTitle;
    @com.google.gson.annotations.SerializedName("currency")
    public String currency;
    /**
     * Holds ProductImage objects, each carrying its address in imageUrl, rather than plain
     * strings.
     */
    @com.google.gson.annotations.SerializedName("images")
    public List<ProductImage> imageUrls;
    @com.google.gson.annotations.SerializedName("webViewLink")
    public String webViewLink;

    @Override
    public boolean equals(Object obj) {
        // Compares all eight fields, strings and lists through null-safe Intrinsics.areEqual and
        // onSale with ==, so two products with every field null and onSale false are equal.
        if (this != obj) {
            return (obj instanceof Product) && Intrinsics.areEqual(this.productId, ((Product) obj).productId) && Intrinsics.areEqual(this.productTitle, ((Product) obj).productTitle) && Intrinsics.areEqual(this.originalPrice, ((Product) obj).originalPrice) && Intrinsics.areEqual(this.price, ((Product) obj).price) && this.onSale == ((Product) obj).onSale && Intrinsics.areEqual(this.webViewLink, ((Product) obj).webViewLink) && Intrinsics.areEqual(this.currency, ((Product) obj).currency) && Intrinsics.areEqual(this.imageUrls, ((Product) obj).imageUrls);
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.productId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.productTitle;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.originalPrice;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        List<String> list = this.price;
        int hashCode4 = (hashCode3 + (list != null ? list.hashCode() : 0)) * 31;
        boolean z = this.onSale;
        int i2 = 0;
        if (z) {
            i2 = 1;
        }
        int i3 = (hashCode4 + i2) * 31;
        String str4 = this.webViewLink;
        int hashCode5 = (i3 + (str4 != null ? str4.hashCode() : 0)) * 31;
        String str5 = this.currency;
        int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
        List<ProductImage> list2 = this.imageUrls;
        if (list2 != null) {
            i = list2.hashCode();
        }
        return hashCode6 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Product(id=");
        builder.append(this.productId);
        builder.append(", title=");
        builder.append(this.productTitle);
        builder.append(", originalPrice=");
        builder.append(this.originalPrice);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", onSale=");
        builder.append(this.onSale);
        builder.append(", webViewLink=");
        builder.append(this.webViewLink);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", images=");
        builder.append(this.imageUrls);
        builder.append(")");
        return builder.toString();
    }
}
