package e0.b;

import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Stand-in for the obfuscated name of io.reactivex.SingleEmitter (RxJava 2): the real interface,
 * with the obfuscated names the code calls; of() shows a real SingleEmitter as this type.
 */
public interface u<T> extends SingleEmitter<T> {
    /** onError. */
    default void a(Throwable error) {
        onError(error);
    }

    static <T> u<T> of(SingleEmitter<T> emitter) {
        if (emitter instanceof u) {
            return (u<T>) emitter;
        }
        return new u<T>() {
            @Override
            public void onSuccess(T t) {
                emitter.onSuccess(t);
            }

            @Override
            public void onError(Throwable t) {
                emitter.onError(t);
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return emitter.tryOnError(t);
            }

            @Override
            public void setDisposable(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                emitter.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }
        };
    }
}
