package app.registration;

import n.u.b.l;
import n.u.c.j;

/**
 * Wraps a function as a consumer; its result is not kept.
 */
public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final l function;

    public FunctionConsumer(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        j.d(this.function.invoke(obj), "invoke(...)");
    }
}
