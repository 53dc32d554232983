package e0.b.c0.e.a.b;

import io.reactivex.CompletableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.completable.CompletableCreate
 * .Emitter (RxJava 2): the emitter that Completable.create hands its source, here handing each
 * member on to the real one.
 */
public final class a implements e0.b.c {
    final CompletableEmitter emitter;

    public a(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onComplete() {
        emitter.onComplete();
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
}
