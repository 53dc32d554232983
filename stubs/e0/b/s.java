/*
 * Lets the shim code treat any real Scheduler as this type: of() wraps it so that a() creates a
 * real worker wrapped as the shim Worker, whose c() calls the real schedule, while the wrapper's
 * other overridden members go straight to the wrapped scheduler or worker.
 */
package e0.b;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the obfuscated name of io.reactivex.Scheduler (RxJava 2): a real Scheduler whose
 * createWorker is the obfuscated a(); of() shows a real Scheduler as this type.
 */
public abstract class s extends Scheduler {

    /** createWorker under its obfuscated name. */
    public abstract b a();

    @Override
    public Worker createWorker() {
        return a();
    }

    /** scheduleDirect(run). */
    public e0.b.z.b b(Runnable run) {
        return e0.b.z.b.of(scheduleDirect(run));
    }

    /** A real Scheduler seen as this type; a shim value passes through as is. */
    public static s of(Scheduler scheduler) {
        if (scheduler instanceof s) {
            return (s) scheduler;
        }
        return new Wrapper(scheduler);
    }

    /** Stand-in for Scheduler.Worker: schedule(run, delay, unit) is the obfuscated c(). */
    public abstract static class b extends Worker implements e0.b.z.b {

        public abstract e0.b.z.b c(Runnable run, long delay, TimeUnit unit);

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            return c(run, delay, unit);
        }
    }

    static final class Wrapper extends s {
        final Scheduler scheduler;

        Wrapper(Scheduler scheduler) {
            this.scheduler = scheduler;
        }

        @Override
        public b a() {
            return new WorkerWrapper(scheduler.createWorker());
        }

        @Override
        public long now(TimeUnit unit) {
            return scheduler.now(unit);
        }

        @Override
        public void start() {
            scheduler.start();
        }

        @Override
        public void shutdown() {
            scheduler.shutdown();
        }

        @Override
        public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
            return scheduler.scheduleDirect(run, delay, unit);
        }

        @Override
        public Disposable schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
            return scheduler.schedulePeriodicallyDirect(run, initialDelay, period, unit);
        }
    }

    static final class WorkerWrapper extends b {
        final Worker worker;

        WorkerWrapper(Worker worker) {
            this.worker = worker;
        }

        @Override
        public e0.b.z.b c(Runnable run, long delay, TimeUnit unit) {
            return e0.b.z.b.of(worker.schedule(run, delay, unit));
        }

        @Override
        public Disposable schedule(Runnable run) {
            return worker.schedule(run);
        }

        @Override
        public Disposable schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
            return worker.schedulePeriodically(run, initialDelay, period, unit);
        }

        @Override
        public long now(TimeUnit unit) {
            return worker.now(unit);
        }

        @Override
        public void dispose() {
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return worker.isDisposed();
        }
    }
}
