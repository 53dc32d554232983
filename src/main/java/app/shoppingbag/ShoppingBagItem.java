package app.shoppingbag;

import n.u.c.j;

/**
 * One cart line. lineItemId addresses the line on the server for quantity updates, while productId
 * and variantId are how addItem and updateQuantity find it in the bag.
 */
public final class ShoppingBagItem {

    public final String productId;
    public final String lineItemId;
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
                if (j.a(productId, other.productId)) {
                    boolean matches;
                    // Price goes through Double.compare, so NaN equals NaN and 0.0 differs from
                    // -0.0. This matches Double.hashCode in hashCode.
                    if (j.a(lineItemId, other.lineItemId) && quantity == other.quantity && j.a(variantId, other.variantId) && j.a(title, other.title) && Double.compare(price, other.price) == 0 && j.a(currency, other.currency) && j.a(imageUrl, other.imageUrl) && j.a(variantTitle, other.variantTitle) && inventoryLevel == other.inventoryLevel && isUnlimitedAvailability == other.isUnlimitedAvailability) {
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
        // Fields are folded in declaration order with multiplier 31. Equals and hashCode must
        // cover the same fields, or equal items may hash apart.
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
     * quantity, price and inventoryLevel are stored unchecked, so zero or negative values pass
     * through as given.
     */
    public ShoppingBagItem(String productId, String lineItemId, int quantity, String variantId, String title, double price, String currency, String imageUrl, String variantTitle, int inventoryLevel, boolean isUnlimitedAvailability) {
        j.e(productId, "productId");
        j.e(lineItemId, "lineItemId");
        j.e(variantId, "variantId");
        j.e(title, "title");
        j.e(currency, "currency");
        j.e(imageUrl, "imageUrl");
        j.e(variantTitle, "variantTitle");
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
