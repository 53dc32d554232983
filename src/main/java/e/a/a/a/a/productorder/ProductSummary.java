/*
 * Immutable value holding one product line of an order: an id, an optional image URL, display
 * strings for title, variants, quantity and price, the numeric price and quantity, a currency
 * symbol and an optional delivery estimate. equals, hashCode and toString all cover the same ten
 * fields, so two instances built from the same values are interchangeable as set members or map
 * keys. ProductOrderSummaryView reads the display strings and the image URL, and SummaryState
 * wraps emptySummary for its empty buy-now state.
 */
package e.a.a.a.a.productorder;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSummary {
    /**
     * Shared blank instance, built in the static block, that SummaryState.buyNowEmpty wraps.
     */
    public static final ProductSummary emptySummary;
    public static final ProductSummary nullSummary = null;
    public final String currencySymbol;
    public final String estimatedDeliveryTime;
    public final double price;
    public final String productId;
    public final String productImageUrl;
    public final String productPrice;
    public final String productQuantity;
    public final int quantity;
    public final String productTitle;
    public final String productVariants;

    /**
     * productImageUrl and estimatedDeliveryTime are the only parameters not null-checked, so they
     * are the two fields that may hold null. A null in any other String parameter throws before
     * any field is set.
     */
    public ProductSummary(String productId, String productImageUrl, String productTitle, String productVariants, String productQuantity, String productPrice, double price, String currencySymbol, String estimatedDeliveryTime, int quantity) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        Intrinsics.checkNotNullParameter(productTitle, "productTitle");
        Intrinsics.checkNotNullParameter(productVariants, "productVariants");
        Intrinsics.checkNotNullParameter(productQuantity, "productQuantity");
        Intrinsics.checkNotNullParameter(productPrice, "productPrice");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.productId = productId;
        this.productImageUrl = productImageUrl;
        this.productTitle = productTitle;
        this.productVariants = productVariants;
        this.productQuantity = productQuantity;
        this.productPrice = productPrice;
        this.price = price;
        this.currencySymbol = currencySymbol;
        this.estimatedDeliveryTime = estimatedDeliveryTime;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductSummary) {
                ProductSummary productSummary = (ProductSummary) obj;
                // price is compared with Double.compare rather than ==, so two NaN prices count as
                // equal while 0.0 and -0.0 do not, which matches Double.hashCode in hashCode.
                if (Intrinsics.areEqual(this.productId, productSummary.productId) && Intrinsics.areEqual(this.productImageUrl, productSummary.productImageUrl) && Intrinsics.areEqual(this.productTitle, productSummary.productTitle) && Intrinsics.areEqual(this.productVariants, productSummary.productVariants) && Intrinsics.areEqual(this.productQuantity, productSummary.productQuantity) && Intrinsics.areEqual(this.productPrice, productSummary.productPrice) && Double.compare(this.price, productSummary.price) == 0 && Intrinsics.areEqual(this.currencySymbol, productSummary.currencySymbol) && Intrinsics.areEqual(this.estimatedDeliveryTime, productSummary.estimatedDeliveryTime)) {
                    if (this.quantity == productSummary.quantity) {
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

    @Override
    public int hashCode() {
        // Folds the fields in constructor order: it adds each field's hash and multiplies by 31
        // before the next one, and a null field adds 0.
        String productId = this.productId;
        int i = 0;
        int hashCode = (productId != null ? productId.hashCode() : 0) * 31;
        String productImageUrl = this.productImageUrl;
        int hashCode2 = (hashCode + (productImageUrl != null ? productImageUrl.hashCode() : 0)) * 31;
        String productTitle = this.productTitle;
        int hashCode3 = (hashCode2 + (productTitle != null ? productTitle.hashCode() : 0)) * 31;
        String productVariants = this.productVariants;
        int hashCode4 = (hashCode3 + (productVariants != null ? productVariants.hashCode() : 0)) * 31;
        String productQuantity = this.productQuantity;
        int hashCode5 = (hashCode4 + (productQuantity != null ? productQuantity.hashCode() : 0)) * 31;
        String productPrice = this.productPrice;
        int priceHash = ((hashCode5 + (productPrice != null ? productPrice.hashCode() : 0)) * 31 + Double.hashCode(this.price)) * 31;
        String currencySymbol = this.currencySymbol;
        int hashCode6 = (priceHash + (currencySymbol != null ? currencySymbol.hashCode() : 0)) * 31;
        String estimatedDeliveryTime = this.estimatedDeliveryTime;
        if (estimatedDeliveryTime != null) {
            i = estimatedDeliveryTime.hashCode();
        }
        // quantity is added unscaled at the end, so two summaries that differ only in quantity,
        // say 2 and 5, get hashes exactly 3 apart, with the usual int wraparound.
        return ((hashCode6 + i) * 31) + this.quantity;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in constructor order, e.g. ProductSummary(productId=...,
        // ..., quantity=2).
        StringBuilder sb = new StringBuilder("ProductSummary(productId=");
        sb.append(this.productId);
        sb.append(", productImageUrl=");
        sb.append(this.productImageUrl);
        sb.append(", productTitle=");
        sb.append(this.productTitle);
        sb.append(", productVariants=");
        sb.append(this.productVariants);
        sb.append(", productQuantity=");
        sb.append(this.productQuantity);
        sb.append(", productPrice=");
        sb.append(this.productPrice);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", estimatedDeliveryTime=");
        sb.append(this.estimatedDeliveryTime);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(")");
        return sb.toString();
    }

    static {
        // The same empty string is used for every String field, estimatedDeliveryTime included, so
        // emptySummary's delivery text is empty rather than null.
        String str = "";
        emptySummary = new ProductSummary(str, null, str, str, str, str, 0.0d, str, str, 0);
    }
}
