/*
 * Builds the ProductCatalogApi for a Koin definition: invoke wraps the Koin Scope, makes a
 * qualifier named "RETROFIT_WITH_HEADER" from it and the second argument, hands the Retrofit class
 * and that qualifier to the wrapper, and calls Retrofit.create on the returned instance.
 */
package app.checkout3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import retrofit2.Retrofit;
import support.outline.text.util.Outlines;

// Koin definition that creates the API from the Retrofit instance sending headers.
public final class HeaderApiFactory extends Lambda implements Function2 {

    public static final HeaderApiFactory INSTANCE = new HeaderApiFactory();

    public HeaderApiFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        i0.b.b.m.a scope = new i0.b.b.m.a((org.koin.core.scope.Scope) p1);
        i0.b.b.k.b qualifier = Outlines.checkedQualifier(scope, "$receiver", (i0.b.b.j.a) p2, "it", "RETROFIT_WITH_HEADER");
        return (ProductCatalogApi) ((Retrofit) scope.b(Reflection.getOrCreateKotlinClass(Retrofit.class), qualifier, null)).create(ProductCatalogApi.class);
    }
}
