/*
 * Adapts the SDK's four-way ApiCallback into a single emitter. A success value goes to the
 * emitter's onSuccess, and each of the three failure callbacks goes to the emitter's a method as
 * an exception.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;
import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.core.model.MatrixError;

public class ApiCallbackEmitter2<Type> implements ApiCallback<Type> {
    public final e0.b.u<Type> emitter;

    public ApiCallbackEmitter2(e0.b.u<Type> emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        this.emitter = emitter;
    }

    @Override
    public void onMatrixError(MatrixError matrixError) {
        Intrinsics.checkNotNullParameter(matrixError, "e");
        // A MatrixError is not an exception, so only its localized message is kept, wrapped in a
        // RuntimeException.
        this.emitter.a(new RuntimeException(matrixError.getLocalizedMessage()));
    }

    @Override
    public void onNetworkError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        this.emitter.a(exc);
    }

    @Override
    public void onSuccess(Type type) {
        // Unlike the error paths, this path has no null check; the value is handed on as it
        // arrives.
        this.emitter.onSuccess(type);
    }

    @Override
    public void onUnexpectedError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "e");
        this.emitter.a(exc);
    }

}
