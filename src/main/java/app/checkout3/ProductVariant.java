/*
 * An immutable product variant, mapped by Gson, holding id, price and currency as strings, a stock
 * level and an unlimited flag, option values, an optional original price, an image id and a
 * shipping flag. The constructor requires non-null values only for the first three. equals,
 * hashCode and toString walk all nine fields in declaration order, so a new field must be added to
 * all three at the same position.
 */
package app.checkout3;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductVariant {

    /**
     * The JSON key id is stored as productId, while the constructor parameter keeps the name id.
     */
    @SerializedName("id")
    public final String productId;

    /**
     * Prices are kept as strings, so equality is textual: "9.90" and "9.9" make two different
     * variants.
     */
    @SerializedName("price")
    public final String price;

    @SerializedName("currency")
    public final String currency;

    @SerializedName("inventoryLevel")
    public final int inventoryLevel;

    /**
     * Stored next to inventoryLevel, but nothing here links the two, so a variant can be unlimited
     * with any inventoryLevel value.
     */
    @SerializedName("unlimitedAvailability")
    public final boolean unlimitedAvailability;

    @SerializedName("optionValues")
    public final List<OptionValue> optionValues;

    @SerializedName("originalPrice")
    public final String originalPrice;

    @SerializedName("imageId")
    public final String imageId;

    /**
     * A boxed Boolean, so it has three states: true, false and null. equals treats null as equal
     * only to null.
     */
    @SerializedName("requiresShipping")
    public final Boolean requiresShipping;

    /**
     * Only id, price and currency go through Intrinsics.checkNotNullParameter. originalPrice, imageId, optionValues and
     * requiresShipping are stored as given, and hashCode maps a null one to 0.
     */
    public ProductVariant(String id, String price, String currency, int inventoryLevel, boolean unlimitedAvailability, List<OptionValue> optionValues, String originalPrice, String imageId, Boolean requiresShipping) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(price, "price");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.productId = id;
        this.price = price;
        this.currency = currency;
        this.inventoryLevel = inventoryLevel;
        this.unlimitedAvailability = unlimitedAvailability;
        this.optionValues = optionValues;
        this.originalPrice = originalPrice;
        this.imageId = imageId;
        this.requiresShipping = requiresShipping;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductVariant) {
                ProductVariant productVariant = (ProductVariant) obj;
                if (Intrinsics.areEqual(this.productId, productVariant.productId) && Intrinsics.areEqual(this.price, productVariant.price) && Intrinsics.areEqual(this.currency, productVariant.currency)) {
                    if (this.inventoryLevel == productVariant.inventoryLevel) {
                        // optionValues is compared with List.equals through areEqual, so two
                        // variants match only if their option lists hold equal elements in the
                        // same order.
                        if (!(this.unlimitedAvailability == productVariant.unlimitedAvailability) || !Intrinsics.areEqual(this.optionValues, productVariant.optionValues) || !Intrinsics.areEqual(this.originalPrice, productVariant.originalPrice) || !Intrinsics.areEqual(this.imageId, productVariant.imageId) || !Intrinsics.areEqual(this.requiresShipping, productVariant.requiresShipping)) {
                            return false;
                        }
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String id = this.productId;
        int i = 0;
        int idHash = (id != null ? id.hashCode() : 0) * 31;
        String price = this.price;
        int priceHash = (idHash + (price != null ? price.hashCode() : 0)) * 31;
        String currency = this.currency;
        // currency's hash is added, the total is multiplied by 31, and inventoryLevel is added as
        // is before the next multiply. With id, price and currency all null and inventoryLevel 5,
        // this gives (0*31+5)*31 = 155.
        int inventoryHash = (((priceHash + (currency != null ? currency.hashCode() : 0)) * 31) + this.inventoryLevel) * 31;
        int unlimitedValue = this.unlimitedAvailability ? 1 : 0;
        int unlimitedHash = (inventoryHash + unlimitedValue) * 31;
        List<OptionValue> optionValues = this.optionValues;
        // List.hashCode depends on element order, which matches the order-sensitive equals.
        int optionsHash = (unlimitedHash + (optionValues != null ? optionValues.hashCode() : 0)) * 31;
        String originalPrice = this.originalPrice;
        int originalPriceHash = (optionsHash + (originalPrice != null ? originalPrice.hashCode() : 0)) * 31;
        String imageId = this.imageId;
        int imageHash = (originalPriceHash + (imageId != null ? imageId.hashCode() : 0)) * 31;
        Boolean requiresShipping = this.requiresShipping;
        if (requiresShipping != null) {
            i = requiresShipping.hashCode();
        }
        return imageHash + i;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ProductVariant(id=");
        sb.append(this.productId);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", inventoryLevel=");
        sb.append(this.inventoryLevel);
        // unlimitedAvailability prints as isUnlimitedAvailability= and requiresShipping as
        // isShippingRequired=.
        sb.append(", isUnlimitedAvailability=");
        sb.append(this.unlimitedAvailability);
        sb.append(", optionValues=");
        sb.append(this.optionValues);
        sb.append(", originalPrice=");
        sb.append(this.originalPrice);
        sb.append(", imageId=");
        sb.append(this.imageId);
        sb.append(", isShippingRequired=");
        sb.append(this.requiresShipping);
        sb.append(")");
        return sb.toString();
    }
}
