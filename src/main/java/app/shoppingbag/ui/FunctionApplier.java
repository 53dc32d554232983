/*
 * Implements apply by returning the wrapped Function1's result for the given value, unchanged and
 * without a null check.
 */
package app.shoppingbag.ui;

public final class FunctionApplier implements e0.b.b0.i {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionApplier(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
