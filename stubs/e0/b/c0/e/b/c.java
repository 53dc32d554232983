package e0.b.c0.e.b;

import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.flowable.FlowableFilter (RxJava 2):
 * handed on to source.filter(predicate).
 */
public final class c<T> extends e0.b.h<T> {
    final Flowable<T> delegate;

    public c(Publisher<T> source, Predicate<? super T> predicate) {
        // Null predicate throws here at construction; real FlowableFilter stores it.
        this.delegate = Flowable.fromPublisher(source).filter(predicate);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        delegate.subscribe(s);
    }
}
