/*
 * Adapts a one-argument function to the e0.b.b0.e_2 consumer type by invoking it on each accepted
 * value and discarding the result.
 */
package app.common.util;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements e0.b.b0.e_2 {
    public final n.u.b.l function;

    public ConsumerAdapter(n.u.b.l function) {
        this.function = function;
    }

    @Override // e0.b.b0.e_2
    public final void accept(Object obj) {
        // Throws if the function returns null.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
