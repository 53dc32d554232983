package merged.rx;

import org.reactivestreams.Publisher;

/**
 * Stand-in for the R8-merged class of the app's own Rx helpers (e.j.c.a.b0.u) under the readable
 * name one file gives it: share is the shared, latest-replaying stream of e.j.c.a.b0.u.G.
 */
public final class FlowableUtils {
    private FlowableUtils() {
    }

    public static <T> e0.b.h<T> share(Publisher<T> source) {
        return e.j.c.a.b0.u.G(source);
    }
}
