/*
 * Adapts a one-argument function to the mapper interface by passing each applied value to it and
 * returning its result unchanged.
 */
package app.payment.checkout;

public final class FunctionMapper implements e0.b.b0.i {
    public final n.u.b.l function;

    public FunctionMapper(n.u.b.l function) {
        this.function = function;
    }

    @Override // e0.b.b0.i
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
