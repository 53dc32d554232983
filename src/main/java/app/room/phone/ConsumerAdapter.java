/*
 * Adapts a one-argument function to the e0.b.b0.e_2 interface. accept calls the function and
 * discards its result, but throws if that result is null.
 */
package app.room.phone;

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
