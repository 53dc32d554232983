/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, invoking it once with each accepted
 * value.
 */
package app.productdetails;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConsumerAdapter implements Consumer<Object> {
    public final Function1 action;

    public ConsumerAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // A null return from the function throws NullPointerException.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(obj), "invoke(...)");
    }
}
