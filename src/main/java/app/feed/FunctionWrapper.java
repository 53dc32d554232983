package app.feed;

import e0.b.b0.i;
import n.u.b.l;

/**
 * Forwards its single argument unchanged to the wrapped function.
 */
public final class FunctionWrapper implements i {
    public final l function;

    public FunctionWrapper(l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
