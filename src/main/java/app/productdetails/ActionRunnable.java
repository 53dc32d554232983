/*
 * Adapts a Kotlin no-argument function to an RxJava Action, so that run invokes the function and
 * discards its result.
 */
package app.productdetails;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Action {
    public final Function0 action;

    public ActionRunnable(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // A null result throws NullPointerException instead of being ignored.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
