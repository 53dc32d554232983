/*
 * Adapts a one-argument function object to e0.b.b0.i and returns exactly what invoke returns.
 */
package app.address.autocomplete;

public final class FunctionAdapter implements e0.b.b0.i {
    public final n.u.b.l function;

    public FunctionAdapter(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return this.function.invoke(input);
    }
}
