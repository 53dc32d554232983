package app.address.autocomplete;

/**
 * Runs the wrapped action and discards whatever it returns.
 */
public final class InvokeRunnable implements e0.b.b0.a {
    public final n.u.b.a action;

    public InvokeRunnable(n.u.b.a action) {
        this.action = action;
    }

    @Override
    public final void run() {
        n.u.c.j.d(this.action.invoke(), "invoke(...)");
    }
}
