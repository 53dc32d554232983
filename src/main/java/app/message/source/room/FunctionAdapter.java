/*
 * Wraps a Kotlin one-argument function as an RxJava Function, forwarding apply to invoke and
 * returning its result as is.
 */
package app.message.source.room;

import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object p0) {
        return function.invoke(p0);
    }
}
