/*
 * Function reference to the PaymentEvent.CreditCardExpirationDate constructor. Invoke wraps the
 * raw expiration string, and PaymentPresenter applies it, through FunctionAdapter, to every value
 * pushed into creditCardExpirationDate.
 */
package app.checkout.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExpirationDateMapper extends n.u.c.i implements Function1<String, Object> {
    public static final ExpirationDateMapper INSTANCE = new ExpirationDateMapper();

    public ExpirationDateMapper() {
        super(1, PaymentEvent.CreditCardExpirationDate.class, "<init>", "<init>(Ljava/lang/String;)V", 0);
    }

    @Override
    public PaymentEvent.CreditCardExpirationDate invoke(String p1) {
        return new PaymentEvent.CreditCardExpirationDate(p1);
    }
}
