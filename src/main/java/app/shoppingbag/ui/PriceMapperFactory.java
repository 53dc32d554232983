/*
 * Definition function that builds a PriceBagStateMapper from the PriceTranslations resolved in the
 * given scope. The definition parameters are only null-checked.
 */
package app.shoppingbag.ui;

import app.view.layout.PriceTranslations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PriceMapperFactory extends n.u.c.k implements n.u.b.p {
    /**
     * One shared instance. ShoppingBagKoinModule registers it as the definition for BagStateMapper
     * with kind Single.
     */
    public static final PriceMapperFactory INSTANCE = new PriceMapperFactory();

    public PriceMapperFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a definitionParameters = (i0.b.b.j.a) parameters;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParameters, "it");
        // PriceTranslations is looked up by class, with no named qualifier.
        return new PriceBagStateMapper((PriceTranslations) scope.b(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null));
    }
}
