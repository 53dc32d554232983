/*
 * Wraps a synchronous parse of Lottie JSON from a stream as a Callable, such as for an executor,
 * passing the cache key through unchanged.
 */
package e.c.a;

import com.airbnb.lottie.LottieCompositionFactory;

import java.io.InputStream;
import java.util.concurrent.Callable;

public class StreamCallable implements Callable {
    public final InputStream stream;
    public final String cacheKey;

    public StreamCallable(InputStream stream, String cacheKey) {
        this.stream = stream;
        this.cacheKey = cacheKey;
    }

    @Override
    public Object call() {
        // Returns the factory's result as a plain Object because the Callable is raw.
        return LottieCompositionFactory.fromJsonInputStreamSync(this.stream, this.cacheKey);
    }
}
