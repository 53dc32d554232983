package e0.b.c0.e.b;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

/**
 * Stand-in for the obfuscated name of
 * io.reactivex.internal.operators.flowable.FlowableIgnoreElementsCompletable (RxJava 2): handed on
 * to source.ignoreElements().
 */
public final class d0_2<T> extends e0.b.b {
    final Completable delegate;

    public d0_2(Publisher<T> source) {
        this.delegate = Flowable.fromPublisher(source).ignoreElements();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
