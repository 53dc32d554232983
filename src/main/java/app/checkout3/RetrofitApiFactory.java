package app.checkout3;

import e.d.a.a.a;
import kotlin.jvm.internal.Reflection;
import n.u.b.p;
import n.u.c.k;

public final class RetrofitApiFactory extends k implements p {
    public static final RetrofitApiFactory instance = new RetrofitApiFactory();

    public RetrofitApiFactory() {
        super(2);
    }

    /**
     * receiver and parameters are cast unchecked, so other types throw ClassCastException. The
     * qualifier is built from "RETROFIT" and passed to scope.b with the Retrofit class.
     */
    @Override // n.u.b.p
    public Object f(Object receiver, Object parameters) {
        i0.b.b.m.a scope = (i0.b.b.m.a) receiver;
        i0.b.b.k.b qualifier = a.K(scope, "$receiver", (i0.b.b.j.a) parameters, "it", "RETROFIT");
        return (MavenService) ((retrofit2.Retrofit) scope.b(Reflection.getOrCreateKotlinClass(retrofit2.Retrofit.class), qualifier, null)).create(MavenService.class);
    }
}
