package e0.b.z;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Stand-in for the obfuscated name of io.reactivex.disposables.CompositeDisposable (RxJava 2):
 * hands each member the code calls on to a real CompositeDisposable.
 */
public final class a implements b {
    final CompositeDisposable disposables = new CompositeDisposable();
    /** The disposed flag (set only by dispose()). */
    public volatile boolean g;

    /** add(disposable). */
    public boolean b(io.reactivex.disposables.Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear(). */
    public void d() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        g = true;
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
