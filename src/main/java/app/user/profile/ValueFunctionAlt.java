/*
 * Adapts the stored function so apply returns whatever function.invoke returns for the same
 * argument.
 */
package app.user.profile;

import e0.b.b0.i;
import n.u.b.l;

public final class ValueFunctionAlt implements i {
    public final l function;

    public ValueFunctionAlt(l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object t) {
        return this.function.invoke(t);
    }
}
