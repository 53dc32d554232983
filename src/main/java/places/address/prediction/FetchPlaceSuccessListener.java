/*
 * Completes the Single created in PlacesPredictionSource.fetchPlace with the fetched place; it is
 * registered on the same Places task as FetchPlaceFailureListener, which ends the same emitter
 * with an error.
 */
package places.address.prediction;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import io.reactivex.SingleEmitter;

public final class FetchPlaceSuccessListener implements OnSuccessListener<FetchPlaceResponse> {
    public final SingleEmitter<FetchPlaceResponse> emitter;

    public FetchPlaceSuccessListener(SingleEmitter<FetchPlaceResponse> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(FetchPlaceResponse response) {
        // Pass the result to the observable chain.
        emitter.onSuccess(response);
    }
}
