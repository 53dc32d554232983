package app.checkout.yourinformation;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

import places.address.prediction.PredictedAddressResponse;

/**
 * Lets only predicted-address responses for autocomplete request key 200 (this screen's request)
 * through, and every other response is dropped.
 */
public final class OkStatusFilter<T> implements Predicate<PredictedAddressResponse> {

    public static final OkStatusFilter INSTANCE = new OkStatusFilter();

    public OkStatusFilter() {
    }

    @Override
    public final boolean test(PredictedAddressResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.autocompleteRequestKey == 200;
    }
}
