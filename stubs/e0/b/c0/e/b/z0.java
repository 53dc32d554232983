package e0.b.c0.e.b;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.flowable.FlowableSampleTimed (RxJava 2):
 * handed on to source.sample(period, unit, scheduler, emitLast).
 */
public final class z0<T> extends e0.b.h<T> {
    final Flowable<T> delegate;

    public z0(Publisher<T> source, long period, TimeUnit unit, Scheduler scheduler, boolean emitLast) {
        this.delegate = Flowable.fromPublisher(source).sample(period, unit, scheduler, emitLast);
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        delegate.subscribe(s);
    }
}
