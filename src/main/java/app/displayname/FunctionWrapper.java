/*
 * Adapts a one-argument function to the e0.b.b0.i interface, so apply simply calls it.
 */
package app.displayname;

public final class FunctionWrapper implements e0.b.b0.i {
    public final n.u.b.l function;

    public FunctionWrapper(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
