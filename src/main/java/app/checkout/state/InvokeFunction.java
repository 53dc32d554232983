/*
 * Adapts a one-argument function to apply: each argument goes to invoke, and the result is
 * returned unchanged.
 */
package app.checkout.state;

public final class InvokeFunction implements e0.b.b0.i {
    public final n.u.b.l function;

    public InvokeFunction(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
