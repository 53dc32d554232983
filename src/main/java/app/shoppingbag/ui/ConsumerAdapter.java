/*
 * Forwards each accepted value to the wrapped function's invoke.
 * Intrinsics.checkNotNullExpressionValue throws if that call returns null, and any other result is
 * dropped.
 */
package app.shoppingbag.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements e0.b.b0.e_2 {
    public final n.u.b.l function;

    public ConsumerAdapter(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
