/*
 * Completes the Single from PlacesPredictionSource.predictAddresses when the autocomplete task
 * succeeds; the failure path for the same emitter is a lambda in that method.
 */
package places.address.prediction;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;

import io.reactivex.SingleEmitter;

import java.util.List;

public final class PredictionsSuccessListener implements OnSuccessListener<FindAutocompletePredictionsResponse> {
    public final SingleEmitter<List<AutocompletePrediction>> emitter;

    public PredictionsSuccessListener(SingleEmitter<List<AutocompletePrediction>> emitter) {
        this.emitter = emitter;
    }

    /**
     * Unwraps the response to its prediction list, which downstream receives on the main thread
     * where the task listener runs.
     */
    @Override
    public void onSuccess(FindAutocompletePredictionsResponse response) {
        // Pass the result to the observable chain.
        emitter.onSuccess(response.getAutocompletePredictions());
    }
}
