/*
 * A two-argument function object that assembles a Retrofit builder. It takes an OkHttp client
 * builder from scope, adds an AuthInterceptor when a header setter is supplied, registers call
 * adapter and converter factories taken from scope, builds the client as the call factory and sets
 * the base URL. The Retrofit builder is returned unbuilt.
 */
package app.checkout3;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import kotlin.jvm.internal.Reflection;
import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class RetrofitFactory extends k implements p {
    public static final RetrofitFactory instance = new RetrofitFactory();

    public RetrofitFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object params) {
        p headerSetter;
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The header setter is optional: when a_5 is empty, headerSetter stays null and requests
        // from this client get no added auth headers.
        if (parameters.a_5.size() != 0) {
            headerSetter = (p) parameters.b(0);
        } else {
            headerSetter = null;
        }
        OkHttpClient.Builder builder = (OkHttpClient.Builder) scope.b(Reflection.getOrCreateKotlinClass(OkHttpClient.Builder.class), null, null);
        if (headerSetter != null) {
            builder.addInterceptor(new AuthInterceptor(scope, headerSetter));
        }
        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofit2.CallAdapter.Factory converterFactory = (retrofit2.CallAdapter.Factory) scope.b(Reflection.getOrCreateKotlinClass(retrofit2.CallAdapter.Factory.class), null, null);
        Objects.requireNonNull(converterFactory, "factory == null");
        // Retrofit asks call adapter factories in the order they were registered and uses the
        // first that accepts the return type, so ShimCallAdapterFactory is asked before
        // converterFactory.
        retrofitBuilder.addCallAdapterFactory(e0.b.ShimCallAdapterFactory.create());
        retrofitBuilder.addCallAdapterFactory(converterFactory);
        retrofitBuilder.addConverterFactory((retrofit2.Converter.Factory) scope.b(Reflection.getOrCreateKotlinClass(retrofit2.Converter.Factory.class), null, null));
        // The AuthInterceptor has to be added before build(), because a built OkHttpClient's
        // interceptor list cannot be changed.
        Call.Factory factory = (Call.Factory) Objects.requireNonNull(builder.build(), "client == null");
        Objects.requireNonNull(factory, "factory == null");
        retrofitBuilder.callFactory(factory);
        // Keep the trailing slash, because the MavenService paths are relative and resolve beneath
        // it. The system property backend.url points the app at another server (the stand-in).
        retrofitBuilder.baseUrl(System.getProperty("backend.url", "https://api.backend.example/"));
        return retrofitBuilder;
    }
}
