package e.a.a.a.a.sms;

import n.u.b.l;
import n.u.c.j;

/**
 * Passes each accepted value to function and discards what it returns.
 */
public final class ConsumerFunction implements e0.b.b0.e_2 {
    public final l function;

    public ConsumerFunction(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        j.d(this.function.invoke(value), "invoke(...)");
    }
}
