/*
 * Adapts the held function to the a(t1, t2) interface by passing both arguments to its f method
 * and returning its result.
 */
package app.room.info2;

public final class BiFunctionAdapter implements e0.b.b0.c {
    public final n.u.b.p function;

    public BiFunctionAdapter(n.u.b.p function) {
        this.function = function;
    }

    @Override
    public final Object a(Object t1, Object t2) {
        return this.function.f(t1, t2);
    }
}
