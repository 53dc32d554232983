/*
 * Row models for the shopping bag list: a footer holding the item count, and one state per bag
 * line, each with final fields. Both hand a key to the shared Item base and return it from
 * getPayload, so a row keeps its key while its shown values change. Equality and hash codes go by
 * value, so two states with the same key but different content compare unequal.
 */
package app.shoppingbag.listeners;

import java.util.Objects;

import app.common.util.Item;

/**
 * The constructor is private, so only the nested FooterState and ShoppingBagItemViewState can
 * extend this class.
 */
public abstract class ShoppingBagListItem extends Item {
    public final String itemKey;

    private ShoppingBagListItem(String itemKey) {
        super(itemKey);

        this.itemKey = itemKey;
    }

    /**
     * The payload is the key itself, the same string passed to the Item base.
     */
    @Override
    public Object getPayload() {
        return itemKey;
    }

    /**
     * Every footer shares the key "Footer", so footers with different counts keep one key and
     * differ only by equals.
     */
    public static final class FooterState extends ShoppingBagListItem {
        public final int itemCount;

        public FooterState(int itemCount) {
            super("Footer");
            this.itemCount = itemCount;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FooterState)) {
                return false;
            }
            // Only itemCount decides equality; the key is constant and needs no check.
            return itemCount == ((FooterState) o).itemCount;
        }

        @Override
        public int hashCode() {
            // Returning the count keeps hashCode consistent with equals: two FooterState(3)
            // instances both hash to 3.
            return itemCount;
        }

        @Override
        public String toString() {
            return "Footer(itemCount=" + itemCount + ")";
        }
    }

    /**
     * State for one bag line, compared field by field; productId and variantId are carried beside
     * the key as plain data.
     */
    public static final class ShoppingBagItemViewState extends ShoppingBagListItem {
        public final String itemId;
        public final String productId;
        public final String variantId;
        public final String itemImageUrl;
        public final String itemTitle;
        public final String itemVariants;
        public final int itemQuantity;
        public final String formattedPrice;
        public final double price;
        public final String currencySymbol;
        /**
         * Boxed Integer so the value may be null; equals and hashCode go through Objects, which
         * accepts null.
         */
        public final Integer outOfStockMessageRes;
        public final boolean isOutOfStock;
        public final int inventoryLevel;
        public final boolean isUnlimitedAvailability;
        public final int positionInList;
        public final boolean isQuantityLoading;

        public ShoppingBagItemViewState(String itemId,
                                        String productId,
                                        String variantId,
                                        String itemImageUrl,
                                        String itemTitle,
                                        String itemVariants,
                                        int itemQuantity,
                                        String formattedPrice,
                                        double price,
                                        String currencySymbol,
                                        Integer outOfStockMessageRes,
                                        boolean isOutOfStock,
                                        int inventoryLevel,
                                        boolean isUnlimitedAvailability,
                                        int positionInList,
                                        boolean isQuantityLoading) {

            // The key is itemId, not productId. Two rows of one product with different variants
            // therefore keep distinct keys.
            super(itemId);

            this.itemId = itemId;
            this.productId = productId;
            this.variantId = variantId;
            this.itemImageUrl = itemImageUrl;
            this.itemTitle = itemTitle;
            this.itemVariants = itemVariants;
            this.itemQuantity = itemQuantity;
            this.formattedPrice = formattedPrice;
            this.price = price;
            this.currencySymbol = currencySymbol;
            this.outOfStockMessageRes = outOfStockMessageRes;
            this.isOutOfStock = isOutOfStock;
            this.inventoryLevel = inventoryLevel;
            this.isUnlimitedAvailability = isUnlimitedAvailability;
            this.positionInList = positionInList;
            this.isQuantityLoading = isQuantityLoading;
        }

        /**
         * Every field counts, including isQuantityLoading and positionInList, so flipping the
         * loading flag or moving a row gives an unequal state with the same key.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShoppingBagItemViewState)) {
                return false;
            }
            ShoppingBagItemViewState other = (ShoppingBagItemViewState) o;
            // price uses Double.compare rather than ==, so NaN equals NaN and 0.0 differs from
            // -0.0, matching Double.hashCode below.
            return Objects.equals(itemId, other.itemId)
                    && Objects.equals(productId, other.productId)
                    && Objects.equals(variantId, other.variantId)
                    && Objects.equals(itemImageUrl, other.itemImageUrl)
                    && Objects.equals(itemTitle, other.itemTitle)
                    && Objects.equals(itemVariants, other.itemVariants)
                    && itemQuantity == other.itemQuantity
                    && Objects.equals(formattedPrice, other.formattedPrice)
                    && Double.compare(price, other.price) == 0
                    && Objects.equals(currencySymbol, other.currencySymbol)
                    && Objects.equals(outOfStockMessageRes, other.outOfStockMessageRes)
                    && isOutOfStock == other.isOutOfStock
                    && inventoryLevel == other.inventoryLevel
                    && isUnlimitedAvailability == other.isUnlimitedAvailability
                    && positionInList == other.positionInList
                    && isQuantityLoading == other.isQuantityLoading;
        }

        @Override
        public int hashCode() {
            // Fields are folded in the same order as equals, as result*31+h, with null strings
            // adding 0; for example an itemId hash of 1 and a productId hash of 2 give 1*31+2 = 33
            // before variantId. Overflow wraps silently, which hashing tolerates.
            int result = Objects.hashCode(itemId);
            result = result * 31 + Objects.hashCode(productId);
            result = result * 31 + Objects.hashCode(variantId);
            result = result * 31 + Objects.hashCode(itemImageUrl);
            result = result * 31 + Objects.hashCode(itemTitle);
            result = result * 31 + Objects.hashCode(itemVariants);
            result = result * 31 + itemQuantity;
            result = result * 31 + Objects.hashCode(formattedPrice);
            // Double.hashCode agrees with Double.compare, so states that are equal under equals
            // also share this term.
            result = result * 31 + Double.hashCode(price);
            result = result * 31 + Objects.hashCode(currencySymbol);
            result = result * 31 + Objects.hashCode(outOfStockMessageRes);
            // Each boolean adds 1 when true and 0 when false.
            result = result * 31 + (isOutOfStock ? 1 : 0);
            result = result * 31 + inventoryLevel;
            result = result * 31 + (isUnlimitedAvailability ? 1 : 0);
            result = result * 31 + positionInList;
            result = result * 31 + (isQuantityLoading ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order, so all sixteen values appear when a state
            // is printed.
            return "ShoppingBagItemViewState(itemId=" + itemId
                    + ", productId=" + productId
                    + ", variantId=" + variantId
                    + ", itemImageUrl=" + itemImageUrl
                    + ", itemTitle=" + itemTitle
                    + ", itemVariants=" + itemVariants
                    + ", itemQuantity=" + itemQuantity
                    + ", formattedPrice=" + formattedPrice
                    + ", price=" + price
                    + ", currencySymbol=" + currencySymbol
                    + ", outOfStockMessageRes=" + outOfStockMessageRes
                    + ", isOutOfStock=" + isOutOfStock
                    + ", inventoryLevel=" + inventoryLevel
                    + ", isUnlimitedAvailability=" + isUnlimitedAvailability
                    + ", positionInList=" + positionInList
                    + ", isQuantityLoading=" + isQuantityLoading + ")";
        }
    }
}
