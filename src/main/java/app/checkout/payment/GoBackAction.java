/*
 * Function reference to NavigationCallbacks.goBack: invoke calls it on the given callbacks and
 * returns Unit. PaymentCompletionAction dispatches the shared INSTANCE when payment completes in
 * edit mode.
 */
package app.checkout.payment;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class GoBackAction extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {
    public static final GoBackAction INSTANCE = new GoBackAction();

    public GoBackAction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Unit invoke(NavigationCallbacks p1) {
        p1.goBack();
        return Unit.INSTANCE;
    }
}
