package e0.b.c0.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import org.reactivestreams.Publisher;

/**
 * Stand-in for the obfuscated name of
 * io.reactivex.internal.operators.completable.CompletableFromPublisher (RxJava 2): handed on to
 * Completable.fromPublisher(source).
 */
public final class g<T> extends e0.b.b {
    final Completable delegate;

    public g(Publisher<T> source) {
        this.delegate = Completable.fromPublisher(source);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
