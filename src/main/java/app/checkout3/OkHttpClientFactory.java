/*
 * A two-argument function object that prepares an OkHttp client builder but does not build it. It
 * adds a logging interceptor at BASIC level, then a SessionExpiryInterceptor wrapping a
 * SessionScopeInitializer for the given scope.
 */
package app.checkout3;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import n.u.c.k;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class OkHttpClientFactory extends k implements p {
    public static final OkHttpClientFactory instance = new OkHttpClientFactory();

    public OkHttpClientFactory() {
        super(2);
    }

    @Override
    public Object f(Object receiver, Object params) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.j.a parameters = (i0.b.b.j.a) params;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        builder.addInterceptor(httpLoggingInterceptor);
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each call before the session-expiry interceptor does.
        builder.addInterceptor(new SessionExpiryInterceptor(new SessionScopeInitializer(scope)));
        return builder;
    }
}
