package e.a.a.a.event;

import n.u.b.l;
import n.u.c.j;

public final class ConsumerAdapter implements e0.b.b0.e_2 {

    public final l function;

    public ConsumerAdapter(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function's result is handed to j.d, and accept itself returns nothing.
        j.d(this.function.invoke(obj), "invoke(...)");
    }
}
