package e.j.c.a.b0;

import com.google.gson.internal.Primitives;
import io.reactivex.Flowable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty1;
import org.reactivestreams.Publisher;

/**
 * The app's own helpers that R8 merged into one class under this obfuscated name: its Rx extension
 * functions, list update, the analytics shortcut and a guard, with Gson's Primitives.wrap, which
 * R8 merged in from the library and which hands on to it.
 */
public final class u {
    private u() {
    }

    /**
     * Shares one upstream subscription among all subscribers and replays the latest value to late
     * ones (replay(1).refCount()), as the state streams that callers read with firstOrError need.
     */
    public static <T> e0.b.h<T> G(Publisher<T> source) {
        return e0.b.h.of(Flowable.fromPublisher(source).replay(1).refCount());
    }

    /** Maps each value through a Kotlin function. */
    public static <T, R> e0.b.h<R> l(Publisher<T> source, Function1<? super T, ? extends R> mapper) {
        return e0.b.h.of(Flowable.fromPublisher(source).map(mapper::invoke));
    }

    /** Emits, for each list, its first item that matches; a list without a match emits nothing. */
    public static <T> e0.b.h<T> p(Publisher<? extends List<? extends T>> source, Function1<? super T, Boolean> predicate) {
        return e0.b.h.of(Flowable.<List<? extends T>>fromPublisher(source).concatMapIterable(list -> {
            for (T item : list) {
                if (predicate.invoke(item)) {
                    return Collections.singletonList(item);
                }
            }
            return Collections.<T>emptyList();
        }));
    }

    /** A copy of the list in which each item whose id (read by idGetter) equals id is updated. */
    public static <T> List<T> E(List<? extends T> items, Object id, KProperty1<T, ?> idGetter, Function1<? super T, ? extends T> update) {
        List<T> result = new ArrayList<>(items.size());
        for (T item : items) {
            result.add(Objects.equals(idGetter.get(item), id) ? update.invoke(item) : item);
        }
        return result;
    }

    /** Gson's Primitives.wrap(type). */
    public static <T> Class<T> K(Class<T> type) {
        return Primitives.wrap(type);
    }

    /** The app's AnalyticsTracker.logEvent with its parameter map left out (mask bit 2): no parameters. */
    public static void A(app.analytics.events.AnalyticsTracker tracker, String eventName, java.util.Map<String, String> paramsMap, int mask, Object marker) {
        app.analytics.EventServiceKt.logEvent$default(tracker, eventName, paramsMap, mask, marker);
    }

    /**
     * Called first by each change of the app's observable queue and set (ObservableQueue, the
     * error dialogs' id set). It takes nothing and returns nothing, and no caller depends on any
     * effect of it, so nothing of its body can be told from them: it does nothing.
     */
    public static void n() {
    }
}
