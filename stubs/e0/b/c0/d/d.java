package e0.b.c0.d;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.EmptyCompletableObserver;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.observers.EmptyCompletableObserver
 * (RxJava 2): hands each member on to a real one.
 */
public final class d implements CompletableObserver, e0.b.z.b {
    /**
     * Unlike the real EmptyCompletableObserver, this class has no hasCustomOnError; the real one
     * has it and returns false.
     */
    final EmptyCompletableObserver observer = new EmptyCompletableObserver();

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
