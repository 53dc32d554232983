package e0.b.z;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the obfuscated name of io.reactivex.disposables.Disposable (RxJava 2).
 */
public interface b extends Disposable {

    /** A real Disposable seen as this type; a shim value passes through as is. */
    static b of(Disposable disposable) {
        if (disposable instanceof b) {
            return (b) disposable;
        }
        return new b() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
