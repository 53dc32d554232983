/*
 * Adapts a Kotlin Function1 to an accept(Object) callback: each accepted value goes to the
 * function, whose result must not be null.
 */
package app.checkout.payment;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionConsumer(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(t), "invoke(...)");
    }
}
