/*
 * Holds one catalog product as an immutable value. Its identity, as passed to the Item base
 * constructor and returned by getPayload, is the product id alone, while equals, hashCode and
 * toString use all eight fields. Two products with the same id but different prices therefore
 * share a payload yet compare unequal.
 */
package app.catalog;

import app.common.util.Item;
import catalog.source.ProductImage;

import java.util.List;
import java.util.Objects;

public final class Product extends Item {

    public final String productId;

    public final String title;

    public final String originalPrice;

    /**
     * A list of price strings, unlike originalPrice, which is a single string, so one product can
     * carry several prices.
     */
    public final List<String> price;

    public final boolean onSale;

    public final String webViewLink;

    public final String currency;

    public final List<ProductImage> images;

    /**
     * The lists are stored by reference, not copied, so a caller that later mutates them changes
     * this product's equality and hash.
     */
    public Product(String productId, String title, String originalPrice, List<String> price, boolean onSale,
            String webViewLink, String currency, List<ProductImage> images) {
        super(productId);
        this.productId = productId;
        this.title = title;
        this.originalPrice = originalPrice;
        this.price = price;
        this.onSale = onSale;
        this.webViewLink = webViewLink;
        this.currency = currency;
        this.images = images;
    }

    @Override
    public Object getPayload() {
        return productId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Product)) {
            return false;
        }
        Product other = (Product) o;
        return Objects.equals(productId, other.productId) && Objects.equals(title, other.title)
                && Objects.equals(originalPrice, other.originalPrice) && Objects.equals(price, other.price)
                && onSale == other.onSale && Objects.equals(webViewLink, other.webViewLink)
                && Objects.equals(currency, other.currency) && Objects.equals(images, other.images);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, counting null as 0, so equal
        // products always hash alike as equals requires.
        int result = productId != null ? productId.hashCode() : 0;
        result = result * 31 + (title != null ? title.hashCode() : 0);
        result = result * 31 + (originalPrice != null ? originalPrice.hashCode() : 0);
        result = result * 31 + (price != null ? price.hashCode() : 0);
        result = result * 31 + (onSale ? 1 : 0);
        result = result * 31 + (webViewLink != null ? webViewLink.hashCode() : 0);
        result = result * 31 + (currency != null ? currency.hashCode() : 0);
        result = result * 31 + (images != null ? images.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints under the label ProductItem rather than the class name, so log searches must use
        // that label.
        return "ProductItem(id=" + productId + ", title=" + title + ", originalPrice=" + originalPrice + ", price="
                + price + ", onSale=" + onSale + ", webViewLink=" + webViewLink + ", currency=" + currency
                + ", images=" + images + ")";
    }
}
