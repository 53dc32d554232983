package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin function returning a Boolean so it can be used as a predicate
 */
public final class LambdaPredicate implements e0.b.b0.k {
    public final Function1 function;
    public LambdaPredicate(Function1 function) {
        this.function = function;
    }

    @Override
    public final boolean a(Object value) {
        // The function must return a non-null Boolean. Null throws here, and any other type fails
        // at the cast below.
        Object invoke = function.invoke(value);
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");

        return ((Boolean) invoke).booleanValue();
    }
}
