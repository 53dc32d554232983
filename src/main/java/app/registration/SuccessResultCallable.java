/*
 * Shared callable through INSTANCE that answers every call with ListenableWorker.Result.success(),
 * carrying no output data.
 */
package app.registration;

import androidx.work.ListenableWorker;

import java.util.concurrent.Callable;

public final class SuccessResultCallable<V> implements Callable {
    public static final SuccessResultCallable INSTANCE = new SuccessResultCallable<>();

    @Override
    public Object call() {
        return ListenableWorker.Result.success();
    }
}
