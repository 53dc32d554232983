/*
 * An OkHttp interceptor that copies each outgoing request into a builder and lets the injected
 * header setter add headers. The credentials for those headers are looked up through scope, and
 * the rebuilt request is then sent on down the chain.
 */
package app.checkout3;

import java.io.IOException;

import app.session.credentials.MavenCredentials;
import kotlin.jvm.internal.Intrinsics;
import n.u.b.p;
import kotlin.jvm.internal.Reflection;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class AuthInterceptor implements Interceptor {
    public final i0.b.b.m.a scope;
    public final p headerSetter;

    public AuthInterceptor(i0.b.b.m.a scope, p setter) {
        this.scope = scope;
        this.headerSetter = setter;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        p setter = headerSetter;
        Intrinsics.checkNotNullExpressionValue(requestBuilder, "requestBuilder");
        // The credentials are looked up on every request and not kept from construction, so each
        // call uses whatever scope.c("SESSION_SCOPE").b(...) returns for MavenCredentials at that
        // moment.
        setter.f(requestBuilder, scope.c("SESSION_SCOPE").b(Reflection.getOrCreateKotlinClass(MavenCredentials.class), null, null));
        Request request = requestBuilder.build();
        return chain.proceed(request);
    }
}
