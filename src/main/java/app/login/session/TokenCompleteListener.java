/*
 * Settles the emitter with a finished Task's outcome: a successful task's string result goes to
 * onSuccess, and any other task's exception goes to a, with exactly one call per completion.
 */
package app.login.session;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class TokenCompleteListener<TResult> implements OnCompleteListener<String> {
    public final e0.b.u emitter;

    public TokenCompleteListener(e0.b.u emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task<String> task) {
        Intrinsics.checkNotNullParameter(task, "it");
        if (task.isSuccessful()) {
            e0.b.u successEmitter = this.emitter;
            String result = task.getResult();
            // A successful task whose result is null throws NullPointerException here instead of
            // reaching onSuccess.
            Intrinsics.checkNotNull(result);
            successEmitter.onSuccess(result);
            return;
        }
        e0.b.u errorEmitter = this.emitter;
        Exception exception = task.getException();
        // Likewise, a failed task with no exception throws here rather than calling a.
        Intrinsics.checkNotNull(exception);
        errorEmitter.a(exception);
    }
}
