/*
 * Immutable value for one line of the bag: ids for product, line item and variant, the quantity,
 * display text and image, price with currency, and stock data. equals, hashCode and toString cover
 * all eleven fields in declaration order.
 */
package app.shoppingbag;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingBagItem {

    public final String productId;
    /**
     * Identifies this line to the cart service; updateItemQuantity and updateOutOfStockItem send
     * it to updateItem.
     */
    public final String lineItemId;
    /**
     * Count on this line. addItem adds the requested amount to it, so 2 here plus 3 requested
     * sends 5, while updateQuantity sends the requested count unchanged.
     */
    public final int quantity;
    public final String variantId;
    public final String title;
    public final double price;
    public final String currency;
    public final String imageUrl;
    public final String variantTitle;
    public final int inventoryLevel;
    public final boolean isUnlimitedAvailability;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShoppingBagItem) {
                ShoppingBagItem other = (ShoppingBagItem) o;
                // productId is compared first, and the other ten fields are checked only when it
                // matches, so items for different products fail without the rest being compared.
                if (Intrinsics.areEqual(productId, other.productId)) {
                    boolean matches;
                    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // which matches Double.hashCode and keeps equal items hashing alike.
                    if (Intrinsics.areEqual(lineItemId, other.lineItemId) && quantity == other.quantity && Intrinsics.areEqual(variantId, other.variantId) && Intrinsics.areEqual(title, other.title) && Double.compare(price, other.price) == 0 && Intrinsics.areEqual(currency, other.currency) && Intrinsics.areEqual(imageUrl, other.imageUrl) && Intrinsics.areEqual(variantTitle, other.variantTitle) && inventoryLevel == other.inventoryLevel && isUnlimitedAvailability == other.isUnlimitedAvailability) {
                        matches = true;
                    } else {
                        matches = false;
                    }

                    if (matches) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String productId = this.productId;
        // Each step multiplies the running value by 31 before adding the next field's hash, with a
        // null string counting as 0 and the flag as 1 or 0, and wraps on int overflow.
        // inventoryLevel ends up multiplied by 31 and the flag is added as is, so if all earlier
        // terms sum to 0, an inventoryLevel of 3 with unlimited availability gives 3*31+1 = 94.
        int hash = (productId != null ? productId.hashCode() : 0) * 31;
        String lineItemId = this.lineItemId;
        hash = ((hash + (lineItemId != null ? lineItemId.hashCode() : 0)) * 31 + this.quantity) * 31;
        String variantId = this.variantId;
        hash = (hash + (variantId != null ? variantId.hashCode() : 0)) * 31;
        String title = this.title;
        hash = ((hash + (title != null ? title.hashCode() : 0)) * 31 + Double.hashCode(this.price)) * 31;
        String currency = this.currency;
        hash = (hash + (currency != null ? currency.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        hash = (hash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String variantTitle = this.variantTitle;
        hash = ((hash + (variantTitle != null ? variantTitle.hashCode() : 0)) * 31 + this.inventoryLevel) * 31;
        return hash + (this.isUnlimitedAvailability ? 1 : 0);
    }

    public String toString() {
        StringBuilder builder = e.d.a.a.a.z("ShoppingBagItem(productId=");
        builder.append(this.productId);
        builder.append(", lineItemId=");
        builder.append(this.lineItemId);
        builder.append(", quantity=");
        builder.append(this.quantity);
        builder.append(", variantId=");
        builder.append(this.variantId);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", variantTitle=");
        builder.append(this.variantTitle);
        builder.append(", inventoryLevel=");
        builder.append(this.inventoryLevel);
        builder.append(", isUnlimitedAvailability=");
        return e.d.a.a.a.u(builder, this.isUnlimitedAvailability, ")");
    }

    /**
     * Only the seven strings are null-checked. quantity, price and inventoryLevel accept any
     * value, negatives included, and are stored as given.
     */
    public ShoppingBagItem(String productId, String lineItemId, int quantity, String variantId, String title, double price, String currency, String imageUrl, String variantTitle, int inventoryLevel, boolean isUnlimitedAvailability) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(lineItemId, "lineItemId");
        Intrinsics.checkNotNullParameter(variantId, "variantId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(variantTitle, "variantTitle");
        this.productId = productId;
        this.lineItemId = lineItemId;
        this.quantity = quantity;
        this.variantId = variantId;
        this.title = title;
        this.price = price;
        this.currency = currency;
        this.imageUrl = imageUrl;
        this.variantTitle = variantTitle;
        this.inventoryLevel = inventoryLevel;
        this.isUnlimitedAvailability = isUnlimitedAvailability;
    }
}
