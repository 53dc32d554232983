/*
 * Supplies, as a one-argument Kotlin lambda, the code that fills a module receiver with eighteen
 * entries for the HTTP stack and the API types built on it. invoke casts its argument once, then
 * for each entry builds an i0.b.b.f.a. That object takes the receiver's field module.a, a Kotlin
 * class key, an optional string qualifier, a definition singleton, a kind constant, n.r.m.f and a
 * fresh module.a(false, false). It hands that object with module.d to n.a.a.a.y0.m.o1.c.b. The
 * class keeps no state of its own, so the one shared INSTANCE can be invoked for any receiver.
 */
package app.checkout3;

import catalog.source.CatalogApiService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import okhttp3.OkHttpClient;
import unnamed.RetrofitDefinitions;

public final class DependencyModule extends Lambda implements Function1 {
    /**
     * Shared instance; the class has no instance fields, so one object serves every caller.
     */
    public static final DependencyModule INSTANCE = new DependencyModule();

    public DependencyModule() {
        // Arity 1 tells the Kotlin Lambda base that this function takes one argument, matching
        // Function1.
        super(1);
    }

    // Registers every definition of this module on the given module receiver.
    @Override
    public Object invoke(Object obj) {
        // The receiver arrives untyped through Function1; any other type fails here with
        // ClassCastException, and null is rejected on the next line.
        i0.b.b.i.a module = (i0.b.b.i.a) obj;
        Intrinsics.checkNotNullParameter(module, "$receiver");
        RxCallAdapterDefinition rxCallAdapterDefinition = RxCallAdapterDefinition.INSTANCE;
        // Each entry calls module.a(false, false) anew rather than reusing one result, always with
        // the same two false flags.
        i0.b.b.f.d options = module.a(false, false);
        i0.b.b.k.a scope = module.a;
        n.r.m types = n.r.m.f;
        // The key comes from Reflection.getOrCreateKotlinClass and the qualifier is null, so this
        // entry is told apart by its class alone.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope, Reflection.getOrCreateKotlinClass(retrofit2.CallAdapter.Factory.class), null, rxCallAdapterDefinition, i0.b.b.f.c.Single, types, options, null, 128));
        GsonConverterDefinition gsonConverterDefinition = GsonConverterDefinition.INSTANCE;
        i0.b.b.f.d options2 = module.a(false, false);
        i0.b.b.k.a scope2 = module.a;
        n.r.m types2 = n.r.m.f;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope2, Reflection.getOrCreateKotlinClass(retrofit2.Converter.Factory.class), null, gsonConverterDefinition, i0.b.b.f.c.Single, types2, options2, null, 128));
        OkHttpClientFactory okHttpClientFactory = OkHttpClientFactory.instance;
        i0.b.b.f.d options3 = module.a(false, false);
        i0.b.b.k.a scope3 = module.a;
        n.r.m types3 = n.r.m.f;
        // OkHttpClient.Builder and Retrofit.Builder are the only entries registered with Factory; every
        // other entry uses Single.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope3, Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), null, okHttpClientFactory, i0.b.b.f.c.Factory, types3, options3, null, 128));
        RetrofitFactory retrofitFactory = RetrofitFactory.instance;
        i0.b.b.f.d options4 = module.a(false, false);
        i0.b.b.k.a scope4 = module.a;
        n.r.m types4 = n.r.m.f;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope4, Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.Builder.class), null, retrofitFactory, i0.b.b.f.c.Factory, types4, options4, null, 128));
        // All three Retrofit definitions are constants of one RetrofitDefinitions type, each
        // paired with a qualifier string equal to its constant name, e.g. RETROFIT_CHECKOUT with
        // "RETROFIT_CHECKOUT"; keep the two in step when adding a variant.
        RetrofitDefinitions retrofitDefinition = RetrofitDefinitions.RETROFIT;
        // Three entries share the Retrofit key and differ only in their string argument. That
        // string is all that tells the three apart.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), n.a.a.a.y0.m.o1.c.i0("RETROFIT"), retrofitDefinition, i0.b.b.f.c.Single, n.r.m.f, module.a(false, false), null, 128));
        RetrofitDefinitions retrofitWithHeaderDefinition = RetrofitDefinitions.RETROFIT_WITH_HEADER;
        // Same arguments as the entry above, written inline instead of through locals; only the
        // qualifier and the definition change.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), n.a.a.a.y0.m.o1.c.i0("RETROFIT_WITH_HEADER"), retrofitWithHeaderDefinition, i0.b.b.f.c.Single, n.r.m.f, module.a(false, false), null, 128));
        RetrofitDefinitions retrofitCheckoutDefinition = RetrofitDefinitions.RETROFIT_CHECKOUT;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(module.a, Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), n.a.a.a.y0.m.o1.c.i0("RETROFIT_CHECKOUT"), retrofitCheckoutDefinition, i0.b.b.f.c.Single, n.r.m.f, module.a(false, false), null, 128));
        RetrofitApiFactory retrofitApiFactory = RetrofitApiFactory.instance;
        i0.b.b.f.d options5 = module.a(false, false);
        i0.b.b.k.a scope5 = module.a;
        n.r.m types5 = n.r.m.f;
        // From here on every entry is Single with a null qualifier, keyed only by the API class
        // passed to getOrCreateKotlinClass.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope5, Reflection.getOrCreateKotlinClass(MavenService.class), null, retrofitApiFactory, i0.b.b.f.c.Single, types5, options5, null, 128));
        RetrofitWithHeaderApiFactory retrofitWithHeaderApiFactory = RetrofitWithHeaderApiFactory.instance;
        i0.b.b.f.d options6 = module.a(false, false);
        i0.b.b.k.a scope6 = module.a;
        n.r.m types6 = n.r.m.f;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope6, Reflection.getOrCreateKotlinClass(HeaderApi.class), null, retrofitWithHeaderApiFactory, i0.b.b.f.c.Single, types6, options6, null, 128));
        ApiServiceProvider apiServiceProvider = ApiServiceProvider.INSTANCE;
        i0.b.b.f.d options7 = module.a(false, false);
        i0.b.b.k.a scope7 = module.a;
        n.r.m types7 = n.r.m.f;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope7, Reflection.getOrCreateKotlinClass(BrandApi.class), null, apiServiceProvider, i0.b.b.f.c.Single, types7, options7, null, 128));
        CartServiceFactory cartServiceFactory = CartServiceFactory.INSTANCE;
        i0.b.b.f.d options8 = module.a(false, false);
        i0.b.b.k.a scope8 = module.a;
        n.r.m types8 = n.r.m.f;
        // Pairings follow the code, not the names: CartServiceFactory backs IntentApi here, and
        // below BrandServiceFactory backs MavenFeedApi, HeaderApiFactory backs ProductCatalogApi
        // and ProductApiFactory backs SharedProductsApi.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope8, Reflection.getOrCreateKotlinClass(IntentApi.class), null, cartServiceFactory, i0.b.b.f.c.Single, types8, options8, null, 128));
        BrandServiceFactory brandServiceFactory = BrandServiceFactory.INSTANCE;
        i0.b.b.f.d options9 = module.a(false, false);
        i0.b.b.k.a scope9 = module.a;
        n.r.m types9 = n.r.m.f;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope9, Reflection.getOrCreateKotlinClass(MavenFeedApi.class), null, brandServiceFactory, i0.b.b.f.c.Single, types9, options9, null, 128));
        HeaderApiFactory headerApiFactory = HeaderApiFactory.INSTANCE;
        i0.b.b.f.d options10 = module.a(false, false);
        i0.b.b.k.a scope10 = module.a;
        n.r.m types10 = n.r.m.f;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope10, Reflection.getOrCreateKotlinClass(ProductCatalogApi.class), null, headerApiFactory, i0.b.b.f.c.Single, types10, options10, null, 128));
        ProductApiFactory productApiFactory = ProductApiFactory.INSTANCE;
        i0.b.b.f.d options11 = module.a(false, false);
        i0.b.b.k.a scope11 = module.a;
        n.r.m types11 = n.r.m.f;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope11, Reflection.getOrCreateKotlinClass(SharedProductsApi.class), null, productApiFactory, i0.b.b.f.c.Single, types11, options11, null, 128));
        ProductDetailsApiFactory productDetailsApiFactory = ProductDetailsApiFactory.INSTANCE;
        i0.b.b.f.d options12 = module.a(false, false);
        i0.b.b.k.a scope12 = module.a;
        n.r.m types12 = n.r.m.f;
        // ProductDetailsApiFactory is paired with EventReportApi; the key class, not the
        // definition's name, decides what the entry is registered under.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope12, Reflection.getOrCreateKotlinClass(EventReportApi.class), null, productDetailsApiFactory, i0.b.b.f.c.Single, types12, options12, null, 128));
        CartApiFactory cartApiFactory = CartApiFactory.INSTANCE;
        i0.b.b.f.d options13 = module.a(false, false);
        i0.b.b.k.a scope13 = module.a;
        n.r.m types13 = n.r.m.f;
        // CatalogApiService is the only API key taken from outside app.checkout3, via the
        // catalog.source import.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope13, Reflection.getOrCreateKotlinClass(CatalogApiService.class), null, cartApiFactory, i0.b.b.f.c.Single, types13, options13, null, 128));
        CheckoutApiFactory checkoutApiFactory = CheckoutApiFactory.INSTANCE;
        i0.b.b.f.d options14 = module.a(false, false);
        i0.b.b.k.a scope14 = module.a;
        n.r.m types14 = n.r.m.f;
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope14, Reflection.getOrCreateKotlinClass(CheckoutApi.class), null, checkoutApiFactory, i0.b.b.f.c.Single, types14, options14, null, 128));
        CheckoutApiDefinition checkoutApiDefinition = CheckoutApiDefinition.INSTANCE;
        i0.b.b.f.d options15 = module.a(false, false);
        i0.b.b.k.a scope15 = module.a;
        n.r.m types15 = n.r.m.f;
        // CheckoutApiDefinition is paired with CartApi, while CheckoutApi above uses
        // CheckoutApiFactory; swapping either changes which definition each key gets.
        n.a.a.a.y0.m.o1.c.b(module.d, new i0.b.b.f.a<>(scope15, Reflection.getOrCreateKotlinClass(CartApi.class), null, checkoutApiDefinition, i0.b.b.f.c.Single, types15, options15, null, 128));
        // Function1 must return an object, so the registration ends with Unit.INSTANCE rather than
        // a value.
        return Unit.INSTANCE;
    }
}
