/*
 * Function reference to the PaymentEvent.RememberCard constructor taking a boolean.
 * PaymentPresenter maps each shouldRememberCard value through it, starting with that processor's
 * default of true.
 */
package app.checkout.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RememberCardMapper extends n.u.c.i implements Function1<Boolean, Object> {
    public static final RememberCardMapper INSTANCE = new RememberCardMapper();

    public RememberCardMapper() {
        super(1, PaymentEvent.RememberCard.class, "<init>", "<init>(Z)V", 0);
    }

    @Override
    public final PaymentEvent.RememberCard invoke(Boolean p1) {
        return new PaymentEvent.RememberCard(p1);
    }
}
