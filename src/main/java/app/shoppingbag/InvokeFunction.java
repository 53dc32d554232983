/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so each item maps to whatever the
 * function returns.
 */
package app.shoppingbag;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class InvokeFunction implements Function {
    public final Function1 function;

    public InvokeFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
