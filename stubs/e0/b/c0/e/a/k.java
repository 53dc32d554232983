package e0.b.c0.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;

/**
 * Stand-in for the obfuscated name of
 * io.reactivex.internal.operators.completable.CompletableMergeDelayErrorArray (RxJava 2): handed
 * on to Completable.mergeArrayDelayError(sources).
 */
public final class k extends e0.b.b {
    final Completable delegate;

    public k(CompletableSource[] sources) {
        this.delegate = Completable.mergeArrayDelayError(sources);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
