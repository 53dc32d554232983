/*
 * Adapts a two-argument function to the method a, passing both arguments in order to its f.
 */
package app.feed;

import e0.b.b0.c;

public final class MergeWrapper implements c {
    public final n.u.b.p function;

    public MergeWrapper(n.u.b.p pVar) {
        this.function = pVar;
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        return this.function.f(obj, obj2);
    }
}
