/*
 * Adapts a one-argument function into the apply mapping callback and returns its result as is.
 * Unlike ConsumerAdapter, it does not check that result for null.
 */
package app.chat.ui2;

public final class FunctionAdapter implements e0.b.b0.i {
    public final n.u.b.l function;

    public FunctionAdapter(n.u.b.l lVar) {
        this.function = lVar;
    }

    @Override
    public final Object apply(Object obj) {
        return this.function.invoke(obj);
    }
}
