/*
 * Hands out workers that delegate to a scheduler built from the main Looper. Each schedule call
 * first checks whether it is already running on the main thread and, if so, logs an
 * IllegalStateException through l0.a.a.d.c. The run, delay and unit are then passed on unchanged.
 */
package app.mvi;

import android.os.Looper;

import e0.b.s;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadScheduler extends s {

    /**
     * Built once in the constructor; every worker takes its delegate from it.
     */
    public final s mainScheduler;

    @Override
    public s.b a() {
        // A fresh wrapper per call, each holding its own delegate worker.
        return new MainThreadScheduler.MainThreadWorker();
    }

    public MainThreadScheduler() {
        super();

        mainScheduler = e0.b.y.a.a.a(Looper.getMainLooper(), true);
    }

    private final class MainThreadWorker extends s.b {

        public final s.b worker;

        @Override
        public void dispose() {
            // Disposal goes straight to the delegate, so this wrapper keeps no state of its own.
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }

        @Override
        public e0.b.z.b c(Runnable run, long delay, TimeUnit unit) {
            Intrinsics.checkNotNullParameter(run, "run");
            Intrinsics.checkNotNullParameter(unit, "unit");

            // only logs the misuse, scheduling still goes ahead
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                IllegalStateException exception = new IllegalStateException("RxChain already on MainThread!");
                l0.a.a.d.c(exception);
            }

            // Timing is left entirely to the delegate worker.
            e0.b.z.b schedule = worker.c(run, delay, unit);
            Intrinsics.checkNotNullExpressionValue(schedule, "worker.schedule(run, delay, unit)");

            return schedule;
        }

        public MainThreadWorker() {
            super();

            // The outer mainScheduler is set in the outer constructor, so it is already available
            // when a() creates a worker.
            this.worker = mainScheduler.a();
        }

    }

}
