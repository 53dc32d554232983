/*
 * Adapts a function object to e_2 by calling invoke with each value and discarding the result.
 */
package app.errordialog;

public final class FunctionConsumer<T> implements e0.b.b0.e_2<T> {
    public final n.u.b.l function;

    public FunctionConsumer(n.u.b.l function) {
        this.function = function;
    }

    @Override
    public final void accept(T p1) {
        function.invoke(p1);
    }
}
