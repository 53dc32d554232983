package app.message.source;

import io.reactivex.CompletableEmitter;
import org.gallarel.androidsdk.core.callback.ApiCallback;
import org.gallarel.androidsdk.core.model.MatrixError;

/**
 * Maps a Void ApiCallback onto Completable signals. Success completes, and each of the three
 * failure kinds sends an error.
 */
public class ApiCallbackEmitter implements ApiCallback<Void> {
    public final CompletableEmitter emitter;

    public ApiCallbackEmitter(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * Receives a matrix error.
     * @param e the matrix error
     */
    @Override
    public void onMatrixError(MatrixError e) {
        // MatrixError is not an exception, so only its localized message is kept, wrapped in a
        // RuntimeException.
        RuntimeException exception = new RuntimeException(e.getLocalizedMessage());
        emitter.onError(exception);
    }

    /**
     * Receives a network error
     * @param e the exception
     */
    @Override
    public void onNetworkError(Exception e) {
        emitter.onError(e);
    }

    /**
     * Receives an unexpected error
     * @param e the exception
     */
    @Override
    public void onUnexpectedError(Exception e) {
        emitter.onError(e);
    }

    @Override
    public void onSuccess(Void v) {
        emitter.onComplete();
    }
}
