/*
 * Adapts a three-argument function: a passes its arguments in order to c and returns the result
 * unchanged.
 */
package app.checkout;

public final class Function3Adapter implements e0.b.b0.f {
    public final n.u.b.q function;

    public Function3Adapter(n.u.b.q function) {
        this.function = function;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        return this.function.c(obj, obj2, obj3);
    }
}
