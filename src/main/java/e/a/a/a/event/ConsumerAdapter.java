package e.a.a.a.event;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class ConsumerAdapter implements e0.b.b0.e_2 {

    public final l function;

    public ConsumerAdapter(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is handed to Intrinsics.checkNotNullExpressionValue, and accept itself returns nothing.
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
