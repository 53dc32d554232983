package e0.b.c0.e.b;

import io.reactivex.Flowable;
import io.reactivex.flowables.ConnectableFlowable;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.flowable.FlowableRefCount (RxJava 2):
 * handed on to source.refCount().
 */
public final class p0<T> extends e0.b.h<T> {
    final Flowable<T> delegate;

    public p0(ConnectableFlowable<T> source) {
        this.delegate = source.refCount();
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        delegate.subscribe(s);
    }
}
