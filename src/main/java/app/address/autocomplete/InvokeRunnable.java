/*
 * Runs a zero-argument function object as an e0.b.b0.a action. The result is discarded, but a null
 * result fails the not-null check.
 */
package app.address.autocomplete;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements e0.b.b0.a {
    public final n.u.b.a action;

    public InvokeRunnable(n.u.b.a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
