/*
 * Lets a one-argument function act as a consumer: accept calls the function, fails if it returns
 * null and otherwise discards the result.
 */
package app.code.validation;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class FunctionConsumer2 implements e0.b.b0.e_2 {
    public final l function;

    public FunctionConsumer2(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
