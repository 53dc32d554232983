/*
 * Stateless callable that turns a NavigationCallbacks into a call of its showBellaLia method, so
 * one shared INSTANCE serves every caller.
 */
package app.checkout.payment;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function object that calls showBellaLia on the NavigationCallbacks passed in and returns
 * Unit.
 */
public final class BellaLiaReference extends n.u.c.i implements Function1<NavigationCallbacks, Unit> {

    /**
     * Nothing is bound, so callers supply the NavigationCallbacks on each call.
     */
    public static final BellaLiaReference INSTANCE = new BellaLiaReference();

    public BellaLiaReference() {
        super(1, NavigationCallbacks.class, "showBellaLia", "showBellaLia()V", 0);
    }

    @Override
    public Unit invoke(final NavigationCallbacks p1) {
        // A null argument throws here before showBellaLia is reached.
        Intrinsics.checkNotNullParameter(p1, "p1");
        p1.showBellaLia();
        return Unit.INSTANCE;
    }
}
