package app.room.phone;

/**
 * Wraps a one-argument function so it can be passed as an e0.b.b0.i.
 */
public final class FunctionAdapter implements e0.b.b0.i {

    public final n.u.b.l function;

    public FunctionAdapter(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.invoke(value);
    }
}
