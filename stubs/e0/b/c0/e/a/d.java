package e0.b.c0.e.a;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.completable.CompletableEmpty
 * (RxJava 2): a is its INSTANCE, handed on to Completable.complete().
 */
public final class d extends e0.b.b {
    public static final d a = new d();

    private d() {
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.complete().subscribe(observer);
    }
}
