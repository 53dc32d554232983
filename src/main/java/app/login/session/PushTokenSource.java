/*
 * Produces the push token for an e0.b.u emitter: a asks FirebaseInstanceId for the instance id and
 * maps it to its token with continueWith. It then attaches a TokenCompleteListener and an
 * ErrorListener wrapping EmitterErrorFunction, both bound to the same emitter.
 */
package app.login.session;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import kotlin.jvm.internal.Intrinsics;

/**
 * Emits the current push token, or the error that kept it from being fetched.
 */
public final class PushTokenSource<T> implements e0.b.w<String> {
    public static final PushTokenSource INSTANCE = new PushTokenSource();

    @Override
    public final void a(e0.b.u<String> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // If the instance-id task fails, getResult throws inside the continuation, so the
        // continuation task fails and the failure callbacks run.
        Task continueWith = FirebaseInstanceId.getInstance().getInstanceId().continueWith(task -> ((InstanceIdResult) task.getResult()).getToken());
        TokenCompleteListener tokenCompleteListener = new TokenCompleteListener(emitter);
        Task tokenTask = continueWith;
        // MAIN_THREAD makes the listeners run on the Android main thread.
        tokenTask.addOnCompleteListener(TaskExecutors.MAIN_THREAD, tokenCompleteListener);
        tokenTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, new ErrorListener(new EmitterErrorFunction(emitter)));
    }
}
