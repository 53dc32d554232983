/*
 * Two value types for what a checkout buys: one product for buy-now, or a list of products for a
 * shopping bag. Each has data-class style equals, hashCode and toString built from its single
 * field, and that field may be null.
 */
package app.checkout.rx;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class CheckoutInfo {


    public static final class BuyNowInfo extends CheckoutInfo {
        public final ProductInfo productInfo;

        public BuyNowInfo(ProductInfo productInfo) {

            this.productInfo = productInfo;
        }

        /**
         * Equal when other is this same instance, or a BuyNowInfo whose productInfo matches by
         * Intrinsics.areEqual, which treats two nulls as equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof BuyNowInfo) {
                    BuyNowInfo that = (BuyNowInfo) other;
                    if (Intrinsics.areEqual(this.productInfo, that.productInfo)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {

            // A null productInfo hashes to 0, so two BuyNowInfo with null products match in both
            // equals and hashCode.
            return productInfo != null ? productInfo.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("BuyNowInfo(productInfo=");
            sb.append(productInfo);
            sb.append(")");
            return sb.toString();
        }
    }

    public static final class ShoppingBagInfo extends CheckoutInfo {
        public final List<ProductInfo> productInfoItems;

        public ShoppingBagInfo(List<ProductInfo> productInfoItems) {

            this.productInfoItems = productInfoItems;
        }

        /**
         * The lists are compared with List.equals through Intrinsics.areEqual, so element order
         * and each ProductInfo's equals decide the result; two null lists count as equal.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShoppingBagInfo) {
                    ShoppingBagInfo that = (ShoppingBagInfo) other;
                    if (Intrinsics.areEqual(this.productInfoItems, that.productInfoItems)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {

            // List.hashCode depends on order, so [a, b] and [b, a] may hash differently, which
            // matches equals; a null list hashes to 0.
            return productInfoItems != null ? productInfoItems.hashCode() : 0;
        }

        public String toString() {
            return "ShoppingBagInfo(" +
                    "productInfoItems=" +
                    productInfoItems +
                    ")";
        }
    }
}
