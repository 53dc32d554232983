package places.address.prediction;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import io.reactivex.SingleEmitter;

/**
 * When a place lookup fails, invoke the {@link SingleEmitter#onError} method on the
 * associated {@link SingleEmitter}.
 */
public final class FetchPlaceFailureListener implements OnFailureListener {
    public final SingleEmitter<FetchPlaceResponse> emitter;

    public FetchPlaceFailureListener(SingleEmitter<FetchPlaceResponse> emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Handle any errors.
        if (exception instanceof ApiException) {
            l0.a.a.d.j("Place not found: " + exception.getMessage(), new Object[0]);
        }

        // Every failure ends the Single with an error, so subscribers must handle onError.
        emitter.onError(exception);
    }
}
