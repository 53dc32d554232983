/*
 * Routing action that calls showBellaLia on the callbacks it is given and returns Unit.
 */
package app.checkout.yourinformation;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to NavigationCallbacks.showBellaLia. The callbacks passed to invoke must
 * be non-null.
 */
public final class OpenBellaLiaAction
    extends FunctionReferenceImpl implements Function1 {

    public static final OpenBellaLiaAction INSTANCE = new OpenBellaLiaAction();

    public OpenBellaLiaAction() {
        // Arity is 1 because the unbound receiver, the NavigationCallbacks instance, arrives as
        // the single argument to invoke.
        super(1, NavigationCallbacks.class, "showBellaLia", "showBellaLia()V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        NavigationCallbacks p1 = (NavigationCallbacks) o;
        Intrinsics.checkNotNullParameter(p1, "p1");
        p1.showBellaLia();
        return Unit.INSTANCE;
    }
}
