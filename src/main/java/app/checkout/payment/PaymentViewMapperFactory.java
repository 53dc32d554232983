/*
 * Returns a new PaymentViewMapperImpl when f is called, built from the PriceTranslations and
 * PaymentResources that scope.b yields; the parameter holder is checked for null but otherwise
 * unused.
 */
package app.checkout.payment;

import app.view.layout.PriceTranslations;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PaymentViewMapperFactory extends n.u.c.k implements n.u.b.p {
    public static final PaymentViewMapperFactory INSTANCE = new PaymentViewMapperFactory();

    public PaymentViewMapperFactory() {
        super(2);
    }

    @Override
    public Object f(Object o, Object o1) {
        i0.b.b.m.a scope = (i0.b.b.m.a) o;
        i0.b.b.j.a parameters = (i0.b.b.j.a) o1;
        Intrinsics.checkNotNullParameter(scope, "$receiver");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both arguments are checked for null again in the PaymentViewMapperImpl constructor.
        return new PaymentViewMapperImpl((PriceTranslations) scope.b(Reflection.getOrCreateKotlinClass(PriceTranslations.class), null, null), (PaymentResources) scope.b(Reflection.getOrCreateKotlinClass(PaymentResources.class), null, null));
    }
}
