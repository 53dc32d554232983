/*
 * Function value that calls returnToBusinessChat on the NavigationCallbacks it receives and
 * returns Unit. ProcessingFragment dispatches it on resume once the payment-completed flag is
 * TRUE.
 */
package app.payment.checkout;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentFlowCloser extends n.u.c.i implements n.u.b.l {
    public static final PaymentFlowCloser INSTANCE = new PaymentFlowCloser();

    public PaymentFlowCloser() {
        super(1, NavigationCallbacks.class, "returnToBusinessChat", "returnToBusinessChat()V", 0);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.returnToBusinessChat();
        return kotlin.Unit.INSTANCE;
    }
}
