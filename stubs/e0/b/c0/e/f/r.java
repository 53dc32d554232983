package e0.b.c0.e.f;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.single.SingleResumeNext
 * (RxJava 2): handed on to source.onErrorResumeNext(nextFunction).
 */
public final class r<T> extends e0.b.t<T> {
    final Single<T> delegate;

    public r(SingleSource<? extends T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
        this.delegate = Single.<T>wrap((SingleSource<T>) source).onErrorResumeNext(nextFunction);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super T> observer) {
        delegate.subscribe(observer);
    }
}
