/*
 * Adapts a Kotlin two-argument function to an RxJava BiFunction. Both arguments pass straight
 * through, and the function's result is returned unchanged.
 */
package app.productdetails;

import io.reactivex.functions.BiFunction;

import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return this.function.invoke(obj, obj2);
    }
}
