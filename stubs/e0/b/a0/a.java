package e0.b.a0;

import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.ResettableConnectable;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of io.reactivex.flowables.ConnectableFlowable (RxJava 2): hands
 * each member on to a real ConnectableFlowable.
 */
public final class a<T> extends ConnectableFlowable<T> implements ResettableConnectable {
    final ConnectableFlowable<T> connectable;

    public a(ConnectableFlowable<T> connectable) {
        this.connectable = connectable;
    }

    /** The refCount() source (ConnectableFlowable.onRefCount): this one. */
    public a<T> Q() {
        return this;
    }

    @Override
    public void connect(Consumer<? super Disposable> connection) {
        connectable.connect(connection);
    }

    /** refCount() resets the real one once its last subscriber leaves, so the next one connects anew. */
    @Override
    public void resetIf(Disposable connection) {
        if (connectable instanceof ResettableConnectable) {
            ((ResettableConnectable) connectable).resetIf(connection);
        }
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        connectable.subscribe(s);
    }
}
