package com.evdedex.maven.android.source.shoppingbag;

/**
 * Thrown when a quantity change names a product variant that the brand's bag does not hold.
 */
public final class MissingBagItemException extends RuntimeException {
    public final String productId;
    public final String variantId;
    public final String brandMavenId;

    public MissingBagItemException(String productId, String variantId, String brandMavenId) {
        super("No item for product " + productId + ", variant " + variantId + " in the bag of " + brandMavenId);
        this.productId = productId;
        this.variantId = variantId;
        this.brandMavenId = brandMavenId;
    }
}
