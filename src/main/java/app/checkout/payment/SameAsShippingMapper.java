/*
 * Function reference to the PaymentEvent.SameAsShipping constructor. Each value of the store's
 * spinner-visible flag becomes a SameAsShipping state carrying that flag unchanged, on the
 * background scheduler.
 */
package app.checkout.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SameAsShippingMapper extends n.u.c.i implements Function1<Boolean, Object> {
    public static final SameAsShippingMapper INSTANCE = new SameAsShippingMapper();

    public SameAsShippingMapper() {
        super(1, PaymentEvent.SameAsShipping.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public final PaymentEvent.SameAsShipping invoke(Boolean p1) {
        return new PaymentEvent.SameAsShipping(p1);
    }
}
