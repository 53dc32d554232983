package app.checkout.payment;

import e0.b.b0.i;
import n.u.b.l;

public final class FunctionAdapter implements i {
    public final l function;

    public FunctionAdapter(l lVar) {
        this.function = lVar;
    }

    /**
     * Passes the argument straight to the wrapped function and returns its result unchanged.
     */
    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
