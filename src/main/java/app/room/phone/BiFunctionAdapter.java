/*
 * Lets a two-argument function object be used where the e0.b.b0.c interface is expected; a returns
 * what the function's f gives for both inputs.
 */
package app.room.phone;

import n.u.b.p;

public final class BiFunctionAdapter implements e0.b.b0.c {

    public final p function;

    public BiFunctionAdapter(p function) {
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second) {
        return this.function.f(first, second);
    }
}
