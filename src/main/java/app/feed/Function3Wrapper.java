package app.feed;

import e0.b.b0.f;
import n.u.b.q;

/**
 * Forwards all three arguments unchanged to the wrapped function.
 */
public final class Function3Wrapper implements f {
    public final q function;

    public Function3Wrapper(q qVar) {
        this.function = qVar;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        return this.function.c(obj, obj2, obj3);
    }
}
