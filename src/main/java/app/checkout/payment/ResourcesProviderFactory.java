package app.checkout.payment;

import android.content.res.Resources;

/**
 * Supplies PaymentResources as ResourcesPaymentStrings over the Resources taken from the scope.
 * The parameters are not used.
 */
public final class ResourcesProviderFactory extends n.u.c.k implements n.u.b.p {
    public static final ResourcesProviderFactory INSTANCE = new ResourcesProviderFactory();

    public ResourcesProviderFactory() {
        super(2);
    }

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        n.u.c.j.e(scope, "$receiver");
        n.u.c.j.e(parameters, "it");
        Resources resources = n.a.a.a.y0.m.o1.c.e(scope).getResources();
        n.u.c.j.d(resources, "androidContext().resources");
        return new ResourcesPaymentStrings(resources);
    }
}
