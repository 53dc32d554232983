/*
 * Adapts a one-argument function to e0.b.b0.i, with apply returning function.invoke(obj)
 * unchanged.
 */
package app.room.info2;

public final class FunctionMapper implements e0.b.b0.i {
    public final n.u.b.l function;

    public FunctionMapper(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
