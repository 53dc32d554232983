/*
 * Function value that calls closeProcessing on the given NavigationCallbacks and returns Unit.
 * ProcessingFragment dispatches it on resume when the payment-failed flag is TRUE.
 */
package app.payment.checkout;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessingScreenDismisser extends n.u.c.i implements n.u.b.l {
    public static final ProcessingScreenDismisser INSTANCE = new ProcessingScreenDismisser();

    public ProcessingScreenDismisser() {
        super(1, NavigationCallbacks.class, "closeProcessing", "closeProcessing()V", 0);
    }

    @Override // n.u.b.l
    public Object invoke(Object obj) {
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.closeProcessing();
        return kotlin.Unit.INSTANCE;
    }
}
