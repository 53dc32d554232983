package e0.b.c0.e.f;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the obfuscated name of io.reactivex.internal.operators.single.SingleTimer
 * (RxJava 2): handed on to Single.timer(delay, unit, scheduler).
 */
public final class u extends e0.b.t<Long> {
    final Single<Long> delegate;

    public u(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delegate = Single.timer(delay, unit, scheduler);
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Long> observer) {
        delegate.subscribe(observer);
    }
}
