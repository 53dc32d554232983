/*
 * Returns a new ResourcesPaymentStrings when f is called, wrapping the Resources obtained from
 * c.e(scope); the parameter holder is checked for null but otherwise unused.
 */
package app.checkout.payment;

import android.content.res.Resources;
import kotlin.jvm.internal.Intrinsics;

public final class ResourcesProviderFactory extends n.u.c.k implements n.u.b.p {
    public static final ResourcesProviderFactory INSTANCE = new ResourcesProviderFactory();

    public ResourcesProviderFactory() {
        super(2);
    }

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Resources resources = n.a.a.a.y0.m.o1.c.e(scope).getResources();
        // A null Resources fails here, so ResourcesPaymentStrings never receives one from this
        // path.
        Intrinsics.checkNotNullExpressionValue(resources, "androidContext().resources");
        return new ResourcesPaymentStrings(resources);
    }
}
