/*
 * Adapts a Kotlin Function1 to the e0.b.b0.i mapper type, returning the function's result
 * unchanged.
 */
package app.user.profile;

public final class FunctionAdapter2 implements e0.b.b0.i {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionAdapter2(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override // e0.b.b0.i
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
