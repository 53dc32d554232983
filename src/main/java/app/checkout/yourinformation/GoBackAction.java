/*
 * Function reference to NavigationCallbacks.goBack: given callbacks, it calls goBack on them and
 * returns Unit, so it can be dispatched as a routing action.
 */
package app.checkout.yourinformation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class GoBackAction
    extends FunctionReferenceImpl implements Function1 {

    public static final GoBackAction INSTANCE = new GoBackAction();

    public GoBackAction() {
        super(1, NavigationCallbacks.class, "goBack", "goBack()V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        NavigationCallbacks callbacks = (NavigationCallbacks) o;
        // Null callbacks are rejected before any navigation happens.
        Intrinsics.checkNotNullParameter(callbacks, "p1");
        callbacks.goBack();
        return Unit.INSTANCE;
    }
}
