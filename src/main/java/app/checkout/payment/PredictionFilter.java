/*
 * Keeps only address predictions whose autocomplete request key is 100, the same key SetStepAction
 * passes to showAddressAutocomplete.
 */
package app.checkout.payment;

import places.address.prediction.PredictedAddressResponse;
import io.reactivex.functions.Predicate;

public final class PredictionFilter<T> implements Predicate<PredictedAddressResponse> {
    public static final PredictionFilter INSTANCE = new PredictionFilter();

    @Override public boolean test(PredictedAddressResponse it) {
        return it.autocompleteRequestKey == 100;
    }
}
