/*
 * Adapts a three-argument function q to the interface f by forwarding a's three arguments to c and
 * returning its result.
 */
package app.userpicker;

public final class ThreeArgAdapter implements e0.b.b0.f {
    public final n.u.b.q function;

    public ThreeArgAdapter(n.u.b.q function) {
        this.function = function;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        return this.function.c(obj, obj2, obj3);
    }
}
