/*
 * Lets an l function stand where an i is expected: apply forwards each value to function.invoke
 * and returns its result unchanged.
 */
package app.settings;

import e0.b.b0.i;

import n.u.b.l;

public final class FunctionAdapter implements i {
    public final l function;

    public FunctionAdapter(l function) {
        this.function = function;
    }

    @Override // e0.b.b0.i
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
