/*
 * Wraps a Kotlin Function1 so that apply forwards its argument to invoke and returns the
 * function's result unchanged.
 */
package app.checkout.payment;

import e0.b.b0.i;
import n.u.b.l;

public final class FunctionAdapter implements i {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionAdapter(kotlin.jvm.functions.Function1 lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
