/*
 * Adapts a Kotlin one-argument function to an RxJava Function, returning whatever the function
 * gives for each input.
 */
package app.productdetails;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function {
    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
