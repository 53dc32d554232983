/*
 * Singleton Kotlin function reference that takes a NavigationCallbacks, calls its showGeneralError
 * and returns Unit.
 */
package app.ordersummary;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * This is a function reference to NavigationCallbacks.showGeneralError. Use INSTANCE
 * instead of creating new instances.
 */
public final class GeneralPurchaseErrorHandler extends FunctionReferenceImpl implements Function1 {
    public static final GeneralPurchaseErrorHandler INSTANCE;

    @Override
    public Object invoke(Object p1) {
        NavigationCallbacks callbacks = (NavigationCallbacks) p1;
        // A null argument throws here, naming p1, before any navigation call is made.
        Intrinsics.checkNotNullParameter(callbacks, "p1");
        callbacks.showGeneralError();
        return Unit.INSTANCE;
    }

    static {
        GeneralPurchaseErrorHandler instance = new GeneralPurchaseErrorHandler();
        INSTANCE = instance;
    }

    public GeneralPurchaseErrorHandler() {
        // Arity 1, owner class, name and JVM signature only describe the referenced method; invoke
        // calls it directly.
        super(1, NavigationCallbacks.class, "showGeneralError", "showGeneralError()V", 0);
    }
}
