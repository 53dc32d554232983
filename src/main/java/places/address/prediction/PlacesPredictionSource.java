/*
 * Backs the prediction interface with the Places SDK client: predictAddresses wraps an address
 * autocomplete call in a lazy Single, and fetchPlace wraps a place-details lookup for a chosen
 * prediction. Each Single builds its SDK request only when subscribed and passes the task result
 * through success and failure listeners into its emitter. Both tasks report on the main thread,
 * and only fetchPlace then moves its result onto the background scheduler.
 */
package places.address.prediction;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

/**
 * Implements {@link PredictionSource} using GMS services.
 */
public final class PlacesPredictionSource implements PredictionSource {
    public final PlacesClient placesClient;
    /**
     * Used only by fetchPlace, to move downstream work off the main thread once the lookup
     * returns.
     */
    public final Scheduler backgroundScheduler;

    public PlacesPredictionSource(PlacesClient placesClient, Scheduler backgroundScheduler) {
        this.placesClient = placesClient;
        this.backgroundScheduler = backgroundScheduler;
    }

    @Override
    public AddressPredictionRequest predictAddresses(AddressPredictionQuery predictionQuery, LatLng userLocation) {
        String query = predictionQuery.query;
        // Runs once per subscription, so subscribing twice sends two requests with the same
        // session token.
        Single<List<AutocompletePrediction>> predictions = Single.create(emitter -> {
            FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
            // Results are limited to US addresses, whatever text the user typed.
            builder.setCountries("US");
            builder.setTypeFilter(TypeFilter.ADDRESS);
            builder.setSessionToken(predictionQuery.token);
            builder.setQuery(predictionQuery.query);
            // Reference comparison: only the shared zero location placeholder is skipped.
            if (userLocation != Defaults.zeroLocation) {
                // A LatLng(0.0, 0.0) built elsewhere is a different object, so it is still sent as
                // the origin.
                builder.setOrigin(userLocation);
            }
            FindAutocompletePredictionsRequest request = builder.build();
            placesClient.findAutocompletePredictions(request)
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new PredictionsSuccessListener(emitter))
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD, exception -> {
                        // Log API errors before passing them on.
                        if (exception instanceof ApiException) {
                            l0.a.a.d.b("Places query error " + exception + " for " + predictionQuery, new Object[0]);
                        }
                        emitter.onError(exception);
                    });
        });

        // The raw query text travels with the Single so the caller can match the predictions to
        // the text they answer.
        return new AddressPredictionRequest(query, predictions);
    }

    @Override
    public Single<FetchPlaceResponse> fetchPlace(AutocompletePrediction selectedPrediction) {
        return Single
                .<FetchPlaceResponse>create(emitter -> {
                    String placeId = selectedPrediction.getPlaceId();
                    // Only the ID, address and address components are requested, so other Place
                    // fields in the response stay unset.
                    FetchPlaceRequest request = FetchPlaceRequest.newInstance(
                            placeId,
                            e0.a.a.a.b.F2(new Place.Field[]{
                                    Place.Field.ID,
                                    Place.Field.ADDRESS,
                                    Place.Field.ADDRESS_COMPONENTS
                            }));
                    placesClient.fetchPlace(request)
                            .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FetchPlaceSuccessListener(emitter))
                            .addOnFailureListener(TaskExecutors.MAIN_THREAD, new FetchPlaceFailureListener(emitter));
                })
                .observeOn(backgroundScheduler);
    }
}
