/*
 * Function reference to the PaymentEvent.PaymentState constructor. PaymentPresenter applies it
 * through FunctionAdapter to each state selection string, and invoke wraps that string unchanged.
 */
package app.checkout.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PaymentStateMapper extends n.u.c.i implements Function1<String, Object> {
    public static final PaymentStateMapper INSTANCE = new PaymentStateMapper();

    public PaymentStateMapper() {
        super(1, PaymentEvent.PaymentState.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public PaymentEvent.PaymentState invoke(String p1) {
        return new PaymentEvent.PaymentState(p1);
    }
}
