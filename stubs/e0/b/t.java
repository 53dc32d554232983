package e0.b;

import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function4;
import java.util.concurrent.TimeUnit;
import org.reactivestreams.Publisher;

/**
 * Stand-in for the obfuscated name of io.reactivex.Single (RxJava 2): a real Single whose
 * obfuscated members hand each call on to the real operator; of() shows a real Single (or any
 * SingleSource) as this type.
 */
public abstract class t<T> extends Single<T> {

    /** A real Single (or any SingleSource) seen as this type; a shim value passes through as is. */
    @SuppressWarnings("unchecked")
    public static <T> t<T> of(SingleSource<? extends T> source) {
        // Single.wrap rejects a null source at once, but here, as in h.of, a null passes into a
        // Wrapper and throws NullPointerException only when subscribed.
        if (source instanceof t) {
            return (t<T>) source;
        }
        return new Wrapper<>(source);
    }

    /** create(source). */
    public static <T> t<T> d(SingleOnSubscribe<T> source) {
        return of(Single.create(source));
    }

    /** error(exception). */
    public static <T> t<T> j(Throwable exception) {
        return of(Single.<T>error(exception));
    }

    /** just(item). */
    public static <T> t<T> o(T item) {
        return of(Single.just(item));
    }

    /** zip(source1, source2, source3, source4, zipper). */
    public static <T1, T2, T3, T4, R> t<R> w(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            SingleSource<? extends T3> source3, SingleSource<? extends T4> source4,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> zipper) {
        return of(Single.zip(source1, source2, source3, source4, zipper));
    }

    /** zip(source1, source2, source3, zipper). */
    public static <T1, T2, T3, R> t<R> x(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            SingleSource<? extends T3> source3, Function3<? super T1, ? super T2, ? super T3, ? extends R> zipper) {
        return of(Single.zip(source1, source2, source3, zipper));
    }

    /** zip(source1, source2, zipper). */
    public static <T1, T2, R> t<R> y(SingleSource<? extends T1> source1, SingleSource<? extends T2> source2,
            BiFunction<? super T1, ? super T2, ? extends R> zipper) {
        return of(Single.zip(source1, source2, zipper));
    }

    /** blockingGet(). */
    public final T c() {
        return blockingGet();
    }

    /** doAfterSuccess(onAfterSuccess). */
    public final t<T> e(Consumer<? super T> onAfterSuccess) {
        return of(doAfterSuccess(onAfterSuccess));
    }

    /** doFinally(onFinally). */
    public final t<T> f(Action onFinally) {
        return of(doFinally(onFinally));
    }

    /** doOnError(onError). */
    public final t<T> g(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /** doOnSubscribe(onSubscribe); the consumer gets the Disposable stand-in. */
    public final t<T> h(Consumer<? super e0.b.z.b> onSubscribe) {
        // Single.doOnSubscribe rejects a null consumer at once, but here the lambda is never null,
        // so a null consumer surfaces only at subscribe, reaching the observer as an error.
        return of(doOnSubscribe(d -> onSubscribe.accept(e0.b.z.b.of(d))));
    }

    /** doOnSuccess(onSuccess). */
    public final t<T> i(Consumer<? super T> onSuccess) {
        return of(doOnSuccess(onSuccess));
    }

    /** flatMap(mapper). */
    public final <R> t<R> l(Function<? super T, ? extends SingleSource<? extends R>> mapper) {
        return of(flatMap(mapper));
    }

    /** flatMapCompletable(mapper). */
    public final b m(Function<? super T, ? extends CompletableSource> mapper) {
        return b.of(flatMapCompletable(mapper));
    }

    /** flatMapPublisher(mapper). */
    public final <R> h<R> n(Function<? super T, ? extends Publisher<? extends R>> mapper) {
        return h.of(flatMapPublisher(mapper));
    }

    /** map(mapper). */
    public final <R> t<R> p(Function<? super T, ? extends R> mapper) {
        return of(map(mapper));
    }

    /** observeOn(scheduler). */
    public final t<T> q(Scheduler scheduler) {
        return of(observeOn(scheduler));
    }

    /** subscribeOn(scheduler). */
    public final t<T> t(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** timeout(timeout, unit). */
    public final t<T> u(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    /** toFlowable(). */
    public final h<T> v() {
        return h.of(toFlowable());
    }

    static final class Wrapper<T> extends t<T> {
        final SingleSource<? extends T> source;

        Wrapper(SingleSource<? extends T> source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(SingleObserver<? super T> observer) {
            source.subscribe(observer);
        }
    }
}
