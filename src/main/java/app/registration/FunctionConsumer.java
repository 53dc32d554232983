/*
 * Feeds each accepted value to the wrapped function; a null return from it fails the not-null
 * check and throws.
 */
package app.registration;

import kotlin.jvm.internal.Intrinsics;
import n.u.b.l;

public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final l function;

    public FunctionConsumer(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        Intrinsics.checkNotNullExpressionValue(this.function.invoke(obj), "invoke(...)");
    }
}
