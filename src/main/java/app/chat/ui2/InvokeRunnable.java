/*
 * Adapts a no-argument function into a run action. The result is discarded, but a null result
 * throws.
 */
package app.chat.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeRunnable implements e0.b.b0.a {
    public final kotlin.jvm.functions.Function0 function;

    public InvokeRunnable(kotlin.jvm.functions.Function0 aVar) {
        this.function = aVar;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(), "invoke(...)");
    }
}
