package merged.rx;

import org.reactivestreams.Publisher;

/**
 * The app's own Rx helpers (merged by R8 into e.j.c.a.b0.u) under the readable name some files
 * give them: share is the shared, latest-replaying stream of e.j.c.a.b0.u.G.
 */
public final class FlowableUtils {
    private FlowableUtils() {
    }

    public static <T> e0.b.h<T> share(Publisher<T> source) {
        return e.j.c.a.b0.u.G(source);
    }
}
