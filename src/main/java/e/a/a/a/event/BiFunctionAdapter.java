/*
 * Adapter whose a(t1, t2) passes both arguments to the held function's f and returns that result
 * unchanged.
 */
package e.a.a.a.event;

import n.u.b.p;

public final class BiFunctionAdapter implements e0.b.b0.c {

    public final p function;

    public BiFunctionAdapter(p function) {
        this.function = function;
    }

    @Override
    public final Object a(Object t1, Object t2) {
        return this.function.f(t1, t2);
    }
}
