/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, calling it with each value and discarding its
 * result.
 */
package app.payment.contact;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FunctionConsumer<T> implements Consumer<T> {
    public final Function1 function;

    public FunctionConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(T t) {
        this.function.invoke(t);
    }
}
