/*
 * Combines each failure from the incoming source with an attempt index from e0.b.h.E(0, maxRetries
 * + 1), turning the pair into an ExponentialRetryInfo through BiFunctionWrapper and
 * RetryInfoConstructor. RetryDelayMapper, given to w, then turns each info into a delay or the
 * failure, reading this object's fields.
 */
package app.retry;

import e0.b.c0.e.b.b1;
import e0.b.s;

public final class RetryWithBackoff<T, R> implements e0.b.b0.i {
    /**
     * maxRetries is the exponent at which RetryDelayMapper stops building delays. delayMillis
     * serves only exponent 0, and backoffMultiplier is the base for the later exponents.
     */
    public final int maxRetries;
    public final long delayMillis;
    public final s scheduler;
    public final int backoffMultiplier;

    public RetryWithBackoff(int maxRetries, long delayMillis, s scheduler, int backoffMultiplier) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override
    public Object apply(Object value) {
        e0.b.h errors = (e0.b.h) value;
        e0.b.h<Integer> attempts = e0.b.h.E(0, this.maxRetries + 1);
        RetryInfoConstructor infoConstructor = RetryInfoConstructor.instance;
        BiFunctionWrapper zipper = new BiFunctionWrapper(infoConstructor);
        e0.b.c0.b.b.a(errors, "source1 is null");
        e0.b.c0.b.b.a(attempts, "source2 is null");
        e0.b.b0.i zipFunction = e0.b.c0.b.a.a(zipper);
        int bufferSize = e0.b.h.f;
        // errors comes first and attempts second to match RetryInfoConstructor's
        // Throwable-then-Number order; swapping them would make its casts fail.
        org.reactivestreams.Publisher[] sources = {errors, attempts};
        e0.b.c0.b.b.a(zipFunction, "zipper is null");
        e0.b.c0.b.b.b(bufferSize, "bufferSize");
        return new b1<>(sources, null, zipFunction, bufferSize, false).w(new RetryDelayMapper<>(this));
    }
}
