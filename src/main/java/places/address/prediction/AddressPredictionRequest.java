/*
 * Pairs the text that a prediction lookup was made for with the lazy Single that performs it, so a
 * caller can tell which query a list of predictions answers. Equality covers both fields, and the
 * Single compares by identity, so two requests for the same text are equal only if they share one
 * Single object.
 */
package places.address.prediction;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

public final class AddressPredictionRequest {
    public final String userQuery;
    /**
     * Subscribing starts the network lookup; no call is made when this object is built.
     */
    public final Single<List<AutocompletePrediction>> request;

    public AddressPredictionRequest(String userQuery, Single<List<AutocompletePrediction>> request) {
        this.userQuery = userQuery;
        this.request = request;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AddressPredictionRequest) {
                AddressPredictionRequest other = (AddressPredictionRequest) o;
                if (Objects.equals(userQuery, other.userQuery) && Objects.equals(request, other.request)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (userQuery != null ? userQuery.hashCode() : 0) * 31;
        return result + (request != null ? request.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AddressPredictionRequest(userQuery=" + userQuery + ", request=" + request + ")";
    }
}
