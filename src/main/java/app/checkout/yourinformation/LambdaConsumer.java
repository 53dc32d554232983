package app.checkout.yourinformation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Kotlin function so it can be used as a consumer
 */
public final class LambdaConsumer implements e0.b.b0.e_2 {
    public final Function1 function;
    public LambdaConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // The function's result is discarded, but a null result still throws here.
        Object invoke = function.invoke(value);
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
    }
}
