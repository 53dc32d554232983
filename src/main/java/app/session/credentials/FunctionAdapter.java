/*
 * Adapts a one-argument function l to the interface i: apply passes its argument to invoke and
 * returns the result unchanged.
 */
package app.session.credentials;

import e0.b.b0.i;

import n.u.b.l;

public final class FunctionAdapter implements i {
    public final l function;

    public FunctionAdapter(l function) {
        this.function = function;
    }

    @Override public final Object apply(Object obj) {
        return function.invoke(obj);
    }
}
