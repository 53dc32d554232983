package app.code.validation;

import n.u.b.l;
import n.u.c.j;

/**
 * Adapts a one-argument function to a consumer and discards the function's result.
 */
public final class FunctionConsumer2 implements e0.b.b0.e_2 {
    public final l function;

    public FunctionConsumer2(l function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        j.d(this.function.invoke(obj), "invoke(...)");
    }
}
