package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;

/**
 * Wraps a Kotlin function so it can be used as a mapping function
 */
public final class LambdaFunction implements e0.b.b0.i {
    public final Function1 function;
    public LambdaFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        // The function's result is passed straight through, with no null check, unlike the
        // consumer and predicate wrappers.
        return function.invoke(value);
    }
}
