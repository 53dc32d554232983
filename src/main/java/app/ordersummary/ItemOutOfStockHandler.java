/*
 * Singleton Kotlin function reference of arity one that calls showItemOutOfStockError on the
 * NavigationCallbacks it receives and returns Unit.
 */
package app.ordersummary;

import app.di.NavigationCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ItemOutOfStockHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Created once by the static initializer, so every use of INSTANCE refers to the same object.
     */
    public static final ItemOutOfStockHandler INSTANCE;

    @Override
    public Object invoke(Object p1) {
        NavigationCallbacks callbacks = (NavigationCallbacks) p1;
        Intrinsics.checkNotNullParameter(callbacks, "p1");
        callbacks.showItemOutOfStockError();
        return Unit.INSTANCE;
    }

    static {
        ItemOutOfStockHandler instance = new ItemOutOfStockHandler();
        INSTANCE = instance;
    }

    public ItemOutOfStockHandler() {
        super(1, NavigationCallbacks.class, "showItemOutOfStockError", "showItemOutOfStockError()V", 0);
    }
}
