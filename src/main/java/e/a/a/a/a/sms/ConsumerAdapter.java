/*
 * Adapts a one-argument l function to e0.b.b0.e_2: accept calls invoke with the value, checks that
 * the result is not null and then drops it.
 */
package e.a.a.a.a.sms;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class ConsumerAdapter implements e0.b.b0.e_2 {
    public final l function;

    public ConsumerAdapter(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(value), "invoke(...)");
    }
}
