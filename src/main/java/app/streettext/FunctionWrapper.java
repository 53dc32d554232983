/*
 * Adapts a one-argument function of type l to the interface i by forwarding each apply call to
 * invoke and returning its result unchanged.
 */
package app.streettext;

import e0.b.b0.i;

import n.u.b.l;

public final class FunctionWrapper implements i {
    public final l function;

    public FunctionWrapper(l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
