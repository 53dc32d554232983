package e0.b.c0.e.b;

import io.reactivex.Flowable;
import io.reactivex.functions.Action;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.flowable.FlowableDoFinally (RxJava 2):
 * handed on to source.doFinally(onFinally).
 */
public final class n_2<T> extends e0.b.h<T> {
    final Flowable<T> delegate;

    public n_2(Publisher<T> source, Action onFinally) {
        this.delegate = Flowable.fromPublisher(source).doFinally(onFinally);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        delegate.subscribe(s);
    }
}
