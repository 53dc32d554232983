/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, calling it on each item and
 * discarding its return value.
 */
package app.shoppingbag;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class InvokeConsumer implements Consumer {
    public final Function1 function;

    public InvokeConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        this.function.invoke(obj);
    }
}
