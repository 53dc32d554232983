/*
 * Lets a no-argument Kotlin function run wherever a Runnable is expected. The function's result is
 * discarded after a check that it is not null.
 */
package app.chat.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RunnableInvoker implements Runnable {
    public final Function0 action;

    public RunnableInvoker(Function0 action) {
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A function that returns null makes this check throw, so run fails rather than completing
        // quietly.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
