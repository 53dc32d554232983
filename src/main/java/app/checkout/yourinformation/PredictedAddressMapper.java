/*
 * Maps a predicted-address response to CheckoutState.Address by copying its address field. The
 * presenter filters responses by request key before this mapping runs.
 */
package app.checkout.yourinformation;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import places.address.prediction.PredictedAddressResponse;

public final class PredictedAddressMapper<T, R> implements Function<PredictedAddressResponse, CheckoutState.Address> {

    public static final PredictedAddressMapper INSTANCE = new PredictedAddressMapper();

    public PredictedAddressMapper() {
    }

    @Override
    public final CheckoutState.Address apply(PredictedAddressResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new CheckoutState.Address(it.address);
    }
}
