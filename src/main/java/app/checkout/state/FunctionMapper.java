/*
 * Adapts a one-argument callback into a mapping function by calling invoke on each value.
 */
package app.checkout.state;

public final class FunctionMapper implements e0.b.b0.i {
    public final n.u.b.l mapper;

    public FunctionMapper(n.u.b.l lVar) {
        this.mapper = lVar;
    }

    @Override
    public final Object apply(Object obj) {
        return this.mapper.invoke(obj);
    }
}
