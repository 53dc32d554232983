package e0.b.c0.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import org.reactivestreams.Publisher;

/**
 * Stand-in for the obfuscated name of
 * io.reactivex.internal.operators.completable.CompletableFromSingle (RxJava 2): ignoreElement()
 * of a Single, handed on to Completable.fromSingle(single).
 */
public final class h<T> extends e0.b.b {
    final Completable delegate;

    public h(SingleSource<T> single) {
        this.delegate = Completable.fromSingle(single);
    }

    /**
     * The code also hands it a filtered Flowable ("filter { … }.ignoreElement()"): like the Single's
     * ignoreElement, it completes at the first item that passes (or when the source completes).
     */
    public h(Publisher<T> source) {
        this.delegate = Flowable.fromPublisher(source).firstElement().ignoreElement();
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        delegate.subscribe(observer);
    }
}
