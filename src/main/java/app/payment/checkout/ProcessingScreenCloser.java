/*
 * Function value whose invoke rejects null callbacks, calls closeProcessing on them and returns
 * Unit. The superclass receives NavigationCallbacks together with the method's name and JVM
 * signature.
 */
package app.payment.checkout;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls closeProcessing on the given callbacks. It does the same as
 * ProcessingScreenDismisser.
 */
public final class ProcessingScreenCloser extends n.u.c.i implements n.u.b.l {
    public static final ProcessingScreenCloser INSTANCE = new ProcessingScreenCloser();

    public ProcessingScreenCloser() {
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
