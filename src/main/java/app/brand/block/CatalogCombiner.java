/*
 * Merges three flags into the Catalog state. isVisible copies the availability flag, while
 * isLoading needs both loading and spinner. Example: (TRUE, TRUE, FALSE) gives Catalog(true,
 * false); (TRUE, TRUE, TRUE) gives Catalog(true, true).
 */
package app.brand.block;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogCombiner<T1, T2, T3, R> implements e0.b.b0.f {
    public static final CatalogCombiner INSTANCE = new CatalogCombiner<>();

    @Override
    public final Object a(Object o, Object o1, Object o2) {
        Boolean isShopifyAvailable = (Boolean) o;
        Boolean isShopifyLoading = (Boolean) o1;
        Boolean shouldShowCatalogSpinner = (Boolean) o2;
        Intrinsics.checkNotNullParameter(isShopifyAvailable, "isShopifyAvailable");
        Intrinsics.checkNotNullParameter(isShopifyLoading, "isShopifyLoading");
        Intrinsics.checkNotNullParameter(shouldShowCatalogSpinner, "shouldShowCatalogSpinner");
        return new BlockViewState.Catalog(isShopifyAvailable, isShopifyLoading && shouldShowCatalogSpinner);
    }
}
