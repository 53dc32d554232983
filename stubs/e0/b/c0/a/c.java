package e0.b.c0.a;

import io.reactivex.internal.disposables.EmptyDisposable;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.disposables.EmptyDisposable (RxJava 2):
 * the always-disposed handle, handing each member on to the real one.
 */
public enum c implements e0.b.z.b {
    INSTANCE;

    @Override
    public void dispose() {
        EmptyDisposable.INSTANCE.dispose();
    }

    @Override
    public boolean isDisposed() {
        return EmptyDisposable.INSTANCE.isDisposed();
    }
}
