/*
 * Builds a ShoppingBagStore for a brand from four dependencies held since construction. Each
 * create call makes a new store whose cartToken starts at "new-cart" and whose processors are its
 * own, so two calls for the same brand never share a bag.
 */
package app.shoppingbag;

import app.checkout3.CartApi;
import app.checkout3.ProductCatalogApi;
import app.common.util.CurrencyLookup;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingBagFactoryImpl implements ShoppingBagFactory {

    public final CartApi shoppingBagService;
    public final e0.b.s backgroundScheduler;
    public final ProductCatalogApi productService;
    public final CurrencyLookup currencyUtils;

    @Override
    public ShoppingBagRepository create(String brandMavenId) {
        Intrinsics.checkNotNullParameter(brandMavenId, "brandMavenId");
        // The arguments follow the store constructor's order, which puts productService ahead of
        // backgroundScheduler; this class's own constructor uses a different order.
        return (ShoppingBagRepository)(new ShoppingBagStore(brandMavenId, this.shoppingBagService, this.productService, this.backgroundScheduler, this.currencyUtils));
    }

    /**
     * Every dependency is null-checked here, so create only has to check brandMavenId.
     */
    public ShoppingBagFactoryImpl(CartApi shoppingBagService, e0.b.s backgroundScheduler, ProductCatalogApi productService, CurrencyLookup currencyUtils) {
        Intrinsics.checkNotNullParameter(shoppingBagService, "shoppingBagService");
        Intrinsics.checkNotNullParameter(backgroundScheduler, "backgroundScheduler");
        Intrinsics.checkNotNullParameter(productService, "productService");
        Intrinsics.checkNotNullParameter(currencyUtils, "currencyUtils");
        this.shoppingBagService = shoppingBagService;
        this.backgroundScheduler = backgroundScheduler;
        this.productService = productService;
        this.currencyUtils = currencyUtils;
    }
}
