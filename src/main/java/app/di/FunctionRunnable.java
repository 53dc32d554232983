/*
 * Runnable that calls the stored action's invoke() and throws if that call returns null; the value
 * is otherwise discarded.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class FunctionRunnable implements Runnable {
    public final n.u.b.a action;

    public FunctionRunnable(n.u.b.a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
