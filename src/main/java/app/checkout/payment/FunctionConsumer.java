package app.checkout.payment;

public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final n.u.b.l function;

    public FunctionConsumer(n.u.b.l function) {
        this.function = function;
    }

    /**
     * Passes t to the wrapped function; the returned value is discarded.
     */
    @Override
    public final void accept(Object t) {
        n.u.c.j.d(this.function.invoke(t), "invoke(...)");
    }
}
