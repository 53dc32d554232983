/*
 * Combines four Boolean values into a ChatViewState.ShoppingBag. The first is passed on as is, the
 * second is true only when both the third and second values are true, and the third is the fourth
 * value negated.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingFlagsCombiner<T1, T2, T3, T4, R> implements e0.b.b0.g {
    public static final ShoppingFlagsCombiner INSTANCE = new ShoppingFlagsCombiner<>();

    @Override
    public Object a(Object obj, Object obj2, Object obj3, Object obj4) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        Boolean bool3 = (Boolean) obj3;
        Boolean bool4 = (Boolean) obj4;
        Intrinsics.checkNotNullParameter(bool, "isShopifyAvailable");
        Intrinsics.checkNotNullParameter(bool2, "shouldShowShoppingBagSpinner");
        Intrinsics.checkNotNullParameter(bool3, "isShopifyLoading");
        Intrinsics.checkNotNullParameter(bool4, "shouldShowCatalogSpinner");
        // Example: available true, bag spinner true, loading true and catalog spinner true give
        // ShoppingBag(true, true, false).
        return new ChatViewState.ShoppingBag(bool, bool3.booleanValue() && bool2.booleanValue(), !bool4.booleanValue());
    }
}
