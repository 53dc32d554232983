/*
 * Contract for turning typed text into address predictions and a chosen prediction into place
 * details. It also provides a shared zero location that marks an absent user position, and
 * PlacesPredictionSource skips the origin only for that exact object.
 */
package places.address.prediction;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import io.reactivex.Single;

public interface PredictionSource {
    Defaults defaults = Defaults.INSTANCE;

    AddressPredictionRequest predictAddresses(AddressPredictionQuery predictionQuery, LatLng userLocation);

    Single<FetchPlaceResponse> fetchPlace(AutocompletePrediction selectedPrediction);

    final class Defaults {
        public static final Defaults INSTANCE = new Defaults();
        public static final LatLng zeroLocation = new LatLng(0.0, 0.0);
    }
}
