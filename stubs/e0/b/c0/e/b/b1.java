package e0.b.c0.e.b;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.flowable.FlowableZip
 * (RxJava 2): handed on to Flowable.zipArray / zipIterable.
 */
public final class b1<T, R> extends e0.b.h<R> {
    final Flowable<R> delegate;

    
    public b1(Publisher<? extends T>[] sources, Iterable<? extends Publisher<? extends T>> sourcesIterable,
            Function<? super Object[], ? extends R> zipper, int bufferSize, boolean delayError) {
        // Null zipper or bufferSize below 1 can throw here; real FlowableZip just stores them.
        this.delegate = sources != null
                ? Flowable.zipArray(zipper, delayError, bufferSize, sources)
                : Flowable.zipIterable(sourcesIterable, zipper, delayError, bufferSize);
    }

    @Override
    protected void subscribeActual(Subscriber<? super R> s) {
        delegate.subscribe(s);
    }
}
