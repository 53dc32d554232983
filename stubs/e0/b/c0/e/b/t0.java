package e0.b.c0.e.b;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.flowable.FlowableRetryWhen (RxJava 2):
 * handed on to source.retryWhen(handler), the handler seeing the errors as the Flowable stand-in.
 */
public final class t0<T> extends e0.b.h<T> {
    final Flowable<T> delegate;

    public t0(Publisher<T> source, Function<? super e0.b.h<Throwable>, ? extends Publisher<?>> handler) {
        this.delegate = Flowable.fromPublisher(source).retryWhen(errors -> handler.apply(e0.b.h.of(errors)));
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        delegate.subscribe(s);
    }
}
