/*
 * Combines four Boolean values into a ChatViewState.Catalog. The first is passed on as is, the
 * second is true only when both the third and second values are true, and the third is the fourth
 * value negated.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ShopFlagsCombiner<T1, T2, T3, T4, R> implements e0.b.b0.g {
    public static final ShopFlagsCombiner INSTANCE = new ShopFlagsCombiner<>();

    @Override
    public Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        Boolean bool3 = (Boolean) obj3;
        Boolean bool4 = (Boolean) obj4;
        Intrinsics.checkNotNullParameter(bool, "isShopifyAvailable");
        Intrinsics.checkNotNullParameter(bool2, "shouldShowCatalogSpinner");
        Intrinsics.checkNotNullParameter(bool3, "isShopifyLoading");
        Intrinsics.checkNotNullParameter(bool4, "shouldShowShoppingBagSpinner");
        // Example: available true, catalog spinner true, loading false and bag spinner false give
        // Catalog(true, false, true).
        return new ChatViewState.Catalog(bool, bool3.booleanValue() && bool2.booleanValue(), !bool4.booleanValue());
    }
}
