/*
 * Two-argument callback. f casts receiver to i0.b.b.m.a and parameters to i0.b.b.j.a, so other
 * types throw ClassCastException. It builds a qualifier with a.K from "RETROFIT_WITH_HEADER" and
 * passes it, with the Retrofit class, to scope.b. It then returns create(HeaderApi.class) on the
 * result.
 */
package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Reflection;
import n.u.b.p;
import n.u.c.k;

public final class RetrofitWithHeaderApiFactory extends k implements p {
    public static final RetrofitWithHeaderApiFactory instance = new RetrofitWithHeaderApiFactory();

    public RetrofitWithHeaderApiFactory() {
        super(2);
    }

    @Override // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.k.b qualifier = a.K(scope, "$receiver", (i0.b.b.j.a) parameters, "it", "RETROFIT_WITH_HEADER");
        return (HeaderApi) ((retrofit2.Retrofit) scope.b(Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), qualifier, null)).create(HeaderApi.class);
    }
}
