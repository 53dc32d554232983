package app.view.scroll;

import kotlin.jvm.internal.Intrinsics;

/** Wraps a function to be run as a {@link java.lang.Runnable}. */
public final class ActionRunnable implements Runnable {
    public final n.u.b.a action;

    public ActionRunnable(n.u.b.a action) {
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each run invokes the action once, and the result is discarded.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
