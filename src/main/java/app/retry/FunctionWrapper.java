/*
 * Adapts a one-argument function to e0.b.b0.i, returning its invoke result for each value
 * unchanged.
 */
package app.retry;

public final class FunctionWrapper implements e0.b.b0.i {
    public final n.u.b.l function;

    public FunctionWrapper(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
