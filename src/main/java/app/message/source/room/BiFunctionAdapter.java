/*
 * Adapts a Kotlin two-argument function to RxJava's BiFunction: apply forwards both arguments to
 * invoke and returns its result unchanged.
 */
package app.message.source.room;

import io.reactivex.functions.BiFunction;
import kotlin.jvm.functions.Function2;

public final class BiFunctionAdapter implements BiFunction {
    public final Function2 function;

    public BiFunctionAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        return function.invoke(p1, p2);
    }
}
