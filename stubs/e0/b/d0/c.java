package e0.b.d0;

import io.reactivex.processors.PublishProcessor;
import org.reactivestreams.Processor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Stand-in for the obfuscated name of io.reactivex.processors.PublishProcessor (RxJava 2): a
 * Flowable stand-in and Processor that hands each member on to a real PublishProcessor.
 */
public final class c<T> extends e0.b.h<T> implements Processor<T, T> {
    final PublishProcessor<T> processor = PublishProcessor.create();

    /** onNext(t). */
    public void c(T t) {
        processor.onNext(t);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        processor.subscribe(s);
    }

    @Override
    public void onSubscribe(Subscription s) {
        processor.onSubscribe(s);
    }

    @Override
    public void onNext(T t) {
        processor.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        processor.onError(t);
    }

    @Override
    public void onComplete() {
        processor.onComplete();
    }
}
