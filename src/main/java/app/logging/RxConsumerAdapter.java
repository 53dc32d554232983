/*
 * Adapts an n.u.b.l to e0.b.b0.e_2 by passing each accepted value to its invoke.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class RxConsumerAdapter implements e0.b.b0.e_2 {
    public final l function;

    public RxConsumerAdapter(l lVar) {
        this.function = lVar;
    }

    @Override
    public final void accept(Object obj) {
        // The result is only checked for null, which throws if it is null, and is then thrown
        // away.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
