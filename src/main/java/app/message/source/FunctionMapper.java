/*
 * Adapts an n.u.b.l function to e0.b.b0.i: apply returns exactly what invoke returns for the
 * argument.
 */
package app.message.source;

public final class FunctionMapper implements e0.b.b0.i {
    public final n.u.b.l function;

    public FunctionMapper(n.u.b.l function) {
        super();
        this.function = function;
    }

    @Override
    public final Object apply(Object p1) {
        return function.invoke(p1);
    }
}
