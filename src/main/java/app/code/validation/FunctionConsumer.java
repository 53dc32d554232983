/*
 * Adapts a one-argument function to the consumer interface: accept calls the function and throws
 * if it returns null.
 */
package app.code.validation;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final l function;

    public FunctionConsumer(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        l function = this.function;
        Intrinsics.checkNotNullExpressionValue(function.invoke(obj), "invoke(...)");
    }
}
