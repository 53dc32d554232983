/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer. Each accepted value is passed to
 * the function, and a null result fails the check.
 */
package app.feed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {

    @Override
    public final void accept(final Object p0) {
        Intrinsics.checkNotNullExpressionValue(action.invoke(p0), "invoke(...)");
    }

    public FunctionConsumer(Function1 function1) {
        action = function1;
    }

    public final Function1 action;
}
