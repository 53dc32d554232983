/*
 * Definition lambda that builds a DefaultProductDetailsMapper, resolving its CurrencyLookup
 * without a qualifier from the scope passed as the first argument. ProductDetailsModule registers
 * it as the ProductDetailsMapper provider.
 */
package app.productdetails;

import app.common.util.CurrencyLookup;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ProductDetailsInteractorFactory extends Lambda implements Function2 {
    public static final ProductDetailsInteractorFactory INSTANCE = new ProductDetailsInteractorFactory();

    public ProductDetailsInteractorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter((org.koin.core.scope.Scope) obj, "$receiver");
        // The second argument is only null-checked; the mapper needs no caller parameters.
        Intrinsics.checkNotNullParameter((i0.b.b.j.a) obj2, "it");
        return new DefaultProductDetailsMapper((CurrencyLookup) ((org.koin.core.scope.Scope) obj).get(Reflection.getOrCreateKotlinClass(CurrencyLookup.class), null, null));
    }
}
