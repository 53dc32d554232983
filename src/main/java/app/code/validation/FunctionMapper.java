/*
 * Adapts a one-argument function to a mapper whose apply passes the item straight to invoke and
 * returns its result.
 */
package app.code.validation;

import e0.b.b0.i;

import n.u.b.l;

public final class FunctionMapper implements i {
    public final l function;

    public FunctionMapper(l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
