/*
 * accept calls the wrapped function with the value and discards the result.
 * checkNotNullExpressionValue throws if the function returns null.
 */
package app.checkout.address;

import kotlin.jvm.internal.Intrinsics;

// Adapts a function to an Rx consumer.
public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final n.u.b.l function;

    public FunctionConsumer(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
