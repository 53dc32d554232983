/*
 * Wraps each AutocompletePrediction in a PredictionAddressItem. SortedPredictionsFunction applies
 * this shared instance to every prediction before sorting them by distance.
 */
package app.address.autocomplete;

import com.google.android.libraries.places.api.model.AutocompletePrediction;
import kotlin.jvm.internal.Intrinsics;

public final class PredictionItemMapper extends n.u.c.k implements n.u.b.l {
    public static final PredictionItemMapper instance = new PredictionItemMapper();

    public PredictionItemMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        AutocompletePrediction autocompletePrediction = (AutocompletePrediction) input;
        Intrinsics.checkNotNullParameter(autocompletePrediction, "it");
        return new PlaceAddressItem.PredictionAddressItem(autocompletePrediction);
    }
}
