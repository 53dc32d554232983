package e0.b;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Stand-in for the obfuscated name of io.reactivex.Flowable (RxJava 2): a real Flowable whose
 * obfuscated members hand each call on to the real operator; of() shows a real Flowable (or any
 * Publisher) as this type.
 */
public abstract class h<T> extends Flowable<T> {

    /** bufferSize(). */
    public static final int f = Flowable.bufferSize();

    /** A real Flowable (or any Publisher) seen as this type; a shim value passes through as is. */
    @SuppressWarnings("unchecked")
    public static <T> h<T> of(Publisher<? extends T> source) {
        // Flowable.fromPublisher rejects a null source at once, but here a null passes into a
        // Wrapper and throws NullPointerException only at subscribe.
        if (source instanceof h) {
            return (h<T>) source;
        }
        return new Wrapper<>(source);
    }

    /** just(item). */
    public static <T> h<T> z(T item) {
        return of(Flowable.just(item));
    }

    /** range(start, count). */
    public static h<Integer> E(int start, int count) {
        return of(Flowable.range(start, count));
    }

    /** timer(delay, unit, scheduler). */
    public static h<Long> O(long delay, TimeUnit unit, Scheduler scheduler) {
        return of(Flowable.timer(delay, unit, scheduler));
    }

    /** merge(sources). */
    public static <T> h<T> B(Iterable<? extends Publisher<? extends T>> sources) {
        return of(Flowable.merge(sources));
    }

    /** merge(source1, source2). */
    public static <T> h<T> C(Publisher<? extends T> source1, Publisher<? extends T> source2) {
        return of(Flowable.merge(source1, source2));
    }

    /** combineLatest(source1, source2, combiner). */
    public static <T1, T2, R> h<R> k(Publisher<? extends T1> source1, Publisher<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> combiner) {
        return of(Flowable.combineLatest(source1, source2, combiner));
    }

    /** combineLatest(source1, source2, source3, combiner). */
    public static <T1, T2, T3, R> h<R> l(Publisher<? extends T1> source1, Publisher<? extends T2> source2,
            Publisher<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> combiner) {
        return of(Flowable.combineLatest(source1, source2, source3, combiner));
    }

    /** combineLatest(source1, source2, source3, source4, combiner). */
    public static <T1, T2, T3, T4, R> h<R> m(Publisher<? extends T1> source1, Publisher<? extends T2> source2,
            Publisher<? extends T3> source3, Publisher<? extends T4> source4,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> combiner) {
        return of(Flowable.combineLatest(source1, source2, source3, source4, combiner));
    }

    /** map(mapper). */
    public final <R> h<R> A(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** observeOn(scheduler). */
    public final h<T> D(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** scan(initialValue, accumulator). */
    public final <R> h<R> F(R initialValue, BiFunction<R, ? super T, R> accumulator) {
        return of(scan(initialValue, accumulator));
    }

    /** startWith(value). */
    public final h<T> G(T value) {
        return of(startWith(value));
    }

    /** subscribe(onNext, onError). */
    public final e0.b.z.b H(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return e0.b.z.b.of(subscribe(onNext, onError));
    }

    /** subscribe(onNext, onError, onComplete, onSubscribe). */
    public final e0.b.z.b I(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Consumer<? super Subscription> onSubscribe) {
        return e0.b.z.b.of(subscribe(onNext, onError, onComplete, onSubscribe));
    }

    /** subscribeOn(scheduler). */
    public final h<T> L(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** switchMap(mapper). */
    public final <R> h<R> M(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return of(switchMap(mapper));
    }

    /** switchMapSingle(mapper). */
    public final <R> h<R> N(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(switchMapSingle(mapper));
    }

    /** blockingFirst(). */
    public final T i() {
        return blockingFirst();
    }

    /** debounce(timeout, unit, scheduler). */
    public final h<T> p(long timeout, TimeUnit unit, Scheduler scheduler) {
        return of(debounce(timeout, unit, scheduler));
    }

    /** distinctUntilChanged(). */
    public final h<T> q() {
        return of(distinctUntilChanged());
    }

    /** doOnEach(onNext, onError, onComplete, onAfterTerminate): the real FlowableDoOnEach. */
    public final h<T> r(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete,
            Action onAfterTerminate) {
        // Flowable.doOnEach null-checks all four callbacks, but this builds FlowableDoOnEach
        // directly, so a null callback is not checked here and fails only once signals arrive.
        return of(RxJavaPlugins.onAssembly(new FlowableDoOnEach<>(this, onNext, onError, onComplete, onAfterTerminate)));
    }

    /** doOnSubscribe(onSubscribe). */
    public final h<T> s(Consumer<? super Subscription> onSubscribe) {
        return of(doOnSubscribe(onSubscribe));
    }

    /** filter(predicate). */
    public final h<T> t(Predicate<? super T> predicate) {
        return of(filter(predicate));
    }

    /** firstOrError(). */
    public final t<T> u() {
        return t.of(firstOrError());
    }

    /** flatMapSingle(mapper). */
    public final <R> h<R> w(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(flatMapSingle(mapper));
    }

    static final class Wrapper<T> extends h<T> {
        final Publisher<? extends T> source;

        Wrapper(Publisher<? extends T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(Subscriber<? super T> s) {
            source.subscribe(s);
        }
    }
}
