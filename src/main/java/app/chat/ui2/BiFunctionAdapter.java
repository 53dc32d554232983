/*
 * Adapts a two-argument function into the a(obj, obj2) callback, passing both values through and
 * returning the function's result unchanged.
 */
package app.chat.ui2;

public final class BiFunctionAdapter implements e0.b.b0.c {
    public final n.u.b.p function;

    public BiFunctionAdapter(n.u.b.p pVar) {
        this.function = pVar;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return this.function.f(obj, obj2);
    }
}
