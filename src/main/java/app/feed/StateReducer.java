/*
 * Folds one (id, state) event into the per-id state map. FeedViewModel uses it with scan, starting
 * from an empty map.
 */
package app.feed;

import io.reactivex.functions.BiFunction;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StateReducer<T1, T2, R> implements BiFunction {
    public static final StateReducer INSTANCE = new StateReducer<>();

    @Override
    public final Object apply(Object state, Object pair) {
        Map currentState = (Map) state;
        Pair event = (Pair) pair;
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        Intrinsics.checkNotNullParameter(event, "event");
        // MapsKt.plus returns a new map and replaces any existing key. {q1: Report} plus (q1,
        // Unsupported) gives {q1: Unsupported}, so the last event for each id wins.
        return MapsKt.plus(currentState, event);
    }
}
