/*
 * Adapts a one-argument n.u.b.l function to the apply interface by forwarding each value to invoke
 * and returning its result.
 */
package app.catalog;

public final class FunctionMapper implements e0.b.b0.i {
    public final n.u.b.l function;

    public FunctionMapper(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return function.invoke(obj);
    }
}
