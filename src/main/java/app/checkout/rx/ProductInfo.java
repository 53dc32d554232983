/*
 * Immutable value for one purchase line: the product, its chosen variant, a quantity and the
 * e-commerce platform. It has data-class style equals, hashCode and toString over all four fields,
 * so it can be used as a map key or compared inside lists.
 */
package app.checkout.rx;

import app.checkout3.EcommercePlatform;
import app.checkout3.ProductData;
import app.checkout3.ProductVariant;

import kotlin.jvm.internal.Intrinsics;

public final class ProductInfo {
    public final ProductData productData;
    public final ProductVariant productVariant;
    /**
     * There is no range check; any int, including zero or a negative number, is stored as given.
     */
    public final int quantity;
    public final EcommercePlatform shopType;

    public ProductInfo(ProductData productData,
            ProductVariant productVariant,
            int quantity,
            EcommercePlatform shopType) {

        this.productData = productData;
        this.productVariant = productVariant;
        this.quantity = quantity;
        this.shopType = shopType;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductInfo) {
                ProductInfo that = (ProductInfo) other;
                // All four fields must match. Object fields are compared with Intrinsics.areEqual,
                // which treats two nulls as equal, and quantity is compared with ==.
                if (Intrinsics.areEqual(this.productData, that.productData) && Intrinsics.areEqual(this.productVariant, that.productVariant)
                        && this.quantity == that.quantity && Intrinsics.areEqual(this.shopType, that.shopType)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {

        // Folds the four fields with multiplier 31, counting a null as 0 and letting int overflow
        // wrap. For example, null references with quantity 2 give ((0*31+0)*31+2)*31+0 = 62.
        return (((this.productData != null ? this.productData.hashCode() : 0) * 31 + (this.productVariant != null ? this.productVariant.hashCode() : 0)) * 31 + this.quantity) * 31 + (this.shopType != null ? this.shopType.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProductInfo(productData=");
        sb.append(this.productData);
        sb.append(", productVariant=");
        sb.append(this.productVariant);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", shopType=");
        sb.append(this.shopType);
        sb.append(")");
        return sb.toString();
    }
}
