/*
 * Wraps an l function as an e0.b.b0.e_2: each accept passes its value to invoke, null-checks what
 * comes back and discards it.
 */
package e.a.a.a.a.sms;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class ConsumerFunction implements e0.b.b0.e_2 {
    public final l function;

    public ConsumerFunction(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
