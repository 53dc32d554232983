package e0.b.d0;

import io.reactivex.processors.BehaviorProcessor;
import org.reactivestreams.Processor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Stand-in for the obfuscated name of io.reactivex.processors.BehaviorProcessor (RxJava 2): a
 * Flowable stand-in and Processor that hands each member on to a real BehaviorProcessor.
 */
public final class a<T> extends e0.b.h<T> implements Processor<T, T> {
    /**
     * Unlike the real BehaviorProcessor, this class is no FlowableProcessor, so hasSubscribers,
     * getThrowable or toSerialized are reachable only through this field.
     */
    final BehaviorProcessor<T> processor;

    /** create(). */
    public a() {
        this(BehaviorProcessor.create());
    }

    a(BehaviorProcessor<T> processor) {
        this.processor = processor;
    }

    /** createDefault(defaultValue). */
    public static <T> a<T> P(T defaultValue) {
        return new a<>(BehaviorProcessor.createDefault(defaultValue));
    }

    /** getValue(). */
    public T Q() {
        return processor.getValue();
    }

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
