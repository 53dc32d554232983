/*
 * Wraps NavigationCallbacks.showPaymentContactInfo as a one-argument routing block, so a view
 * model can open the contact e-mail screen through its navigator.
 */
package app.ordersummary;

import app.di.NavigationCallbacks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to NavigationCallbacks.showPaymentContactInfo: edits the contact e-mail.
 */
public final class OpenPaymentContactInfoAction extends n.u.c.i implements n.u.b.l {
    public static final OpenPaymentContactInfoAction INSTANCE = new OpenPaymentContactInfoAction();

    public OpenPaymentContactInfoAction() {
        super(1, NavigationCallbacks.class, "showPaymentContactInfo", "showPaymentContactInfo()V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast first, so an object of any other type fails with a
        // ClassCastException, and a null one fails at the check below.
        NavigationCallbacks navigationCallbacks = (NavigationCallbacks) obj;
        Intrinsics.checkNotNullParameter(navigationCallbacks, "p1");
        navigationCallbacks.showPaymentContactInfo();
        return kotlin.Unit.INSTANCE;
    }
}
