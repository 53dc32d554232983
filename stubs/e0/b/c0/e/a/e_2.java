package e0.b.c0.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.completable.CompletableError
 * (RxJava 2): handed on to Completable.error(error).
 */
public final class e_2 extends e0.b.b {
    final Completable delegate;

    public e_2(Throwable error) {
        this.delegate = Completable.error(error);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
