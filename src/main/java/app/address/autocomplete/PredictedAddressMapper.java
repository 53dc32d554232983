/*
 * A reactive mapping stage that reads requestKey from the bound view model for every item. The key
 * is final, so every response produced through one view model carries the same key.
 */
package app.address.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import places.address.prediction.PredictedAddress;
import places.address.prediction.PredictedAddressResponse;

/**
 * Pairs each predicted address with the view model's request key to form a response.
 */
public final class PredictedAddressMapper<T, R> implements e0.b.b0.i {

    public final AddressAutocompleteViewModel viewModel;

    public PredictedAddressMapper(AddressAutocompleteViewModel addressAutocompleteViewModel) {
        this.viewModel = addressAutocompleteViewModel;
    }

    @Override
    public Object apply(Object input) {
        PredictedAddress predictedAddress = (PredictedAddress) input;
        Intrinsics.checkNotNullParameter(predictedAddress, "it");
        // A new response object is created for each address. The address itself is passed through
        // unchanged.
        return new PredictedAddressResponse(this.viewModel.requestKey, predictedAddress);
    }
}
