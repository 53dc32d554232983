/*
 * Adapts a one-argument function into an accept callback. The function's result is discarded, but
 * a null result throws.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements e0.b.b0.e_2 {
    public final n.u.b.l function;

    public ConsumerAdapter(n.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
