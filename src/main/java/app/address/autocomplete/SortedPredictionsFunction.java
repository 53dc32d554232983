/*
 * A function object bound to the autocomplete view model. It turns a raw prediction list into
 * PredictionAddressItem entries ordered by DistanceComparator. It is the first map step applied to
 * a request's results, before AddTypedQueryItem appends the typed text.
 */
package app.address.autocomplete;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SortedPredictionsFunction extends n.u.c.i implements n.u.b.l {
    public SortedPredictionsFunction(AddressAutocompleteViewModel addressAutocompleteViewModel) {
        super(1, addressAutocompleteViewModel, AddressAutocompleteViewModel.class, "toSortedPredictionResults", "toSortedPredictionResults(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object input) {
        List list = (List) input;
        Intrinsics.checkNotNullParameter(list, "p1");
        AddressAutocompleteViewModel addressAutocompleteViewModel = (AddressAutocompleteViewModel) this.g_2;
        if (addressAutocompleteViewModel != null) {
            // Predictions are mapped to items and ordered by distance
            n.y.h items = n.a.a.a.y0.m.o1.c.d0(n.r.f.b(list), PredictionItemMapper.instance);
            // Every element becomes a PredictionAddressItem before sorting, so the comparator's
            // casts hold for this list. The result is collected by G0 into the list that is passed
            // on.
            return n.a.a.a.y0.m.o1.c.G0(new n.y.t(items, new DistanceComparator<>()));
        }
        // Reached only when no view model is bound. throw null raises a NullPointerException.
        throw null;
    }
}
