package app.room.info;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final n.u.b.l action;

    public FunctionConsumer(n.u.b.l action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // The action's result is only passed to Intrinsics.checkNotNullExpressionValue and then dropped.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(obj), "invoke(...)");
    }
}
