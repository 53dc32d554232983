package e0.b.a0;

import io.reactivex.disposables.Disposable;
import io.reactivex.flowables.ConnectableFlowable;
import io.reactivex.functions.Consumer;
import org.reactivestreams.Subscriber;

/**
 * Stand-in for the obfuscated name of io.reactivex.flowables.ConnectableFlowable (RxJava 2): hands
 * each member on to a real ConnectableFlowable.
 */
public final class a<T> extends ConnectableFlowable<T> {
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

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        connectable.subscribe(s);
    }
}
