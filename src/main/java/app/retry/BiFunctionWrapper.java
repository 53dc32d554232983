/*
 * Adapts a two-argument function to e0.b.b0.c by passing both values to its f. RetryWithBackoff
 * wraps RetryInfoConstructor this way.
 */
package app.retry;

import n.u.b.p;

public final class BiFunctionWrapper implements e0.b.b0.c {
    public final p function;

    public BiFunctionWrapper(p function) {
        this.function = function;
    }

    @Override
    public final Object a(Object first, Object second) {
        return this.function.f(first, second);
    }
}
