/*
 * Adapts a Kotlin Function1 to e0.b.b0.i: apply forwards its argument and returns the result
 * unchanged.
 */
package catalog.source;

public final class LambdaFunction implements e0.b.b0.i {
    public final kotlin.jvm.functions.Function1 function;

    public LambdaFunction(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return this.function.invoke(t);
    }
}
