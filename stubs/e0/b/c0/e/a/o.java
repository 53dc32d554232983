package e0.b.c0.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Stand-in for the obfuscated name of
 * io.reactivex.internal.operators.completable.CompletableResumeNext (RxJava 2): handed on to
 * source.onErrorResumeNext(errorMapper).
 */
public final class o extends e0.b.b {
    final Completable delegate;

    public o(CompletableSource source, Function<? super Throwable, ? extends CompletableSource> errorMapper) {
        // Null arguments throw here at construction; real CompletableResumeNext just stores them.
        this.delegate = Completable.wrap(source).onErrorResumeNext(errorMapper);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
