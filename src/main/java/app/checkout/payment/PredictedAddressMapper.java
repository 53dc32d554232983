/*
 * Unwraps a predicted address response into an AddressSelection carrying its address.
 * PaymentPresenter applies it only after PredictionFilter has passed the response.
 */
package app.checkout.payment;

import places.address.prediction.PredictedAddressResponse;
import io.reactivex.functions.Function;

public final class PredictedAddressMapper<T, R> implements Function<PredictedAddressResponse, PaymentEvent.AddressSelection> {
    public static final PredictedAddressMapper INSTANCE = new PredictedAddressMapper();

    @Override
    public final PaymentEvent.AddressSelection apply(PredictedAddressResponse it) {
        return new PaymentEvent.AddressSelection(it.address);
    }
}
