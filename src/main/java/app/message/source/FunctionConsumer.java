/*
 * Adapts an n.u.b.l function to e0.b.b0.e_2: accept passes its argument to invoke and discards the
 * result.
 */
package app.message.source;

public final class FunctionConsumer implements e0.b.b0.e_2 {
    public final n.u.b.l function;

    /**
     * The function is stored without a null check, so a null one fails only when accept runs.
     */
    public FunctionConsumer(n.u.b.l function) {
        super();
        this.function = function;
    }

    @Override
    public final void accept(Object p1) {
        function.invoke(p1);
    }
}
