/*
 * Wraps a one-argument function so that each value given to accept is passed to it; a null result
 * from the function throws.
 */
package app.mvi;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class FunctionConsumer implements e0.b.b0.e_2 {

    public final l function;

    public FunctionConsumer(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkNotNullExpressionValue(function.invoke(t), "invoke(...)");
    }

}
