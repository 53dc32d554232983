/*
 * Adapts NavigationCallbacks.showGeneralError to a one-argument Kotlin function. invoke casts its
 * argument to NavigationCallbacks, calls showGeneralError on it and returns Unit. The constructor
 * records arity 1, the owner class, the method name and its JVM signature for the reference's
 * metadata.
 */
package app.shipping;

import app.di.NavigationCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reference to NavigationCallbacks.showGeneralError, shared as the single INSTANCE. A
 * null callbacks argument throws before the call.
 */
public final class GeneralPurchaseErrorFunction extends FunctionReferenceImpl implements Function1 {

    public static final GeneralPurchaseErrorFunction INSTANCE = new GeneralPurchaseErrorFunction();

    @Override
    public Object invoke(Object p1) {
        // An argument of another type fails here with ClassCastException, before the null check
        // below runs.
        NavigationCallbacks callbacks = (NavigationCallbacks) p1;
        Intrinsics.checkNotNullParameter(callbacks, "p1");
        callbacks.showGeneralError();
        return Unit.INSTANCE;
    }

    public GeneralPurchaseErrorFunction() {
        super(1, NavigationCallbacks.class, "showGeneralError", "showGeneralError()V", 0);
    }
}
