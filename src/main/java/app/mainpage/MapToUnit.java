/*
 * Maps every input, null included, to Kotlin's Unit.INSTANCE without reading it.
 */
package app.mainpage;

import kotlin.Unit;

public final class MapToUnit<T, R> implements e0.b.b0.i {
    public static final MapToUnit instance = new MapToUnit<>();

    @Override
    public final Object apply(Object value) {
        return Unit.INSTANCE;
    }
}
