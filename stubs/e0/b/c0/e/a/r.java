package e0.b.c0.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of
 * io.reactivex.internal.operators.completable.CompletableToFlowable (RxJava 2): handed on to
 * source.toFlowable().
 */
public final class r<T> extends e0.b.h<T> {
    final Flowable<T> delegate;

    public r(CompletableSource source) {
        this.delegate = Completable.wrap(source).toFlowable();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        delegate.subscribe(s);
    }
}
