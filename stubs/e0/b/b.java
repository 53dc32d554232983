package e0.b;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the obfuscated name of io.reactivex.Completable (RxJava 2): a real Completable
 * whose obfuscated members hand each call on to the real operator; of() shows a real Completable
 * (or any CompletableSource) as this type.
 */
public abstract class b extends Completable implements f {

    /** A real Completable (or any CompletableSource) seen as this type; a shim value passes as is. */
    public static b of(CompletableSource source) {
        if (source instanceof b) {
            return (b) source;
        }
        return new Wrapper(source);
    }

    /** create(source). */
    public static b e(CompletableOnSubscribe source) {
        return of(Completable.create(source));
    }

    /** fromAction(action). */
    public static b k(Action action) {
        return of(Completable.fromAction(action));
    }

    /** mergeArray(sources). */
    public static b l(CompletableSource... sources) {
        return of(Completable.mergeArray(sources));
    }

    /** subscribe(observer). */
    public final void a(CompletableObserver observer) {
        subscribe(observer);
    }

    /** andThen(next). */
    public final b c(CompletableSource next) {
        return of(andThen(next));
    }

    /** andThen(next). */
    public final <T> t<T> d(SingleSource<T> next) {
        return t.of(andThen(next));
    }

    /** doFinally(onFinally). */
    public final b f(Action onFinally) {
        return of(doFinally(onFinally));
    }

    /** doOnComplete(onComplete). */
    public final b g(Action onComplete) {
        return of(doOnComplete(onComplete));
    }

    /** doOnError(onError). */
    public final b h(Consumer<? super Throwable> onError) {
        return of(doOnError(onError));
    }

    /** doOnSubscribe(onSubscribe); the consumer gets the Disposable stand-in. */
    public final b j(Consumer<? super e0.b.z.b> onSubscribe) {
        return of(doOnSubscribe(d -> onSubscribe.accept(e0.b.z.b.of(d))));
    }

    /** onErrorComplete(). */
    public final b m() {
        return of(onErrorComplete());
    }

    /** onErrorComplete(predicate). */
    public final b n(Predicate<? super Throwable> predicate) {
        return of(onErrorComplete(predicate));
    }

    /** subscribe(onComplete, onError). */
    public final e0.b.z.b o(Action onComplete, Consumer<? super Throwable> onError) {
        return e0.b.z.b.of(subscribe(onComplete, onError));
    }

    /** subscribeOn(scheduler). */
    public final b q(Scheduler scheduler) {
        return of(subscribeOn(scheduler));
    }

    /** timeout(timeout, unit). */
    public final b r(long timeout, TimeUnit unit) {
        return of(timeout(timeout, unit));
    }

    /** timeout(timeout, unit, scheduler). */
    public final b s(long timeout, TimeUnit unit, Scheduler scheduler) {
        return of(timeout(timeout, unit, scheduler));
    }

    static final class Wrapper extends b {
        final CompletableSource source;

        Wrapper(CompletableSource source) {
            this.source = source;
        }

        @Override
        protected void subscribeActual(CompletableObserver observer) {
            source.subscribe(observer);
        }
    }
}
