/*
 * Adapts a Kotlin Function1 to apply, passing the single argument to invoke and returning whatever
 * invoke returns.
 */
package app.feed;

import e0.b.b0.i;
import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements i {
    public final Function1 function;

    public FunctionWrapper(Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
