/*
 * A reactive mapping stage that may append the request's own typed text as one extra entry to a
 * list of address items, then returns that same list.
 */
package app.address.autocomplete;

import kotlin.jvm.internal.Intrinsics;
import places.address.prediction.AddressPredictionRequest;

import java.util.List;

public final class AddTypedQueryItem<T, R> implements e0.b.b0.i {
    public final AddressPredictionRequest query;

    public AddTypedQueryItem(AddressPredictionRequest addressPredictionRequest) {
        this.query = addressPredictionRequest;
    }

    @Override
    public Object apply(Object input) {
        List<PlaceAddressItem> list = (List) input;
        Intrinsics.checkNotNullParameter(list, "it");
        // The list is changed in place rather than copied, so it must be mutable. The typed-text
        // entry goes after every existing entry.
        if (!n.z.l.i(this.query.userQuery)) {
            list.add(new PlaceAddressItem.UserInputAddressItem(this.query.userQuery));
        }
        return list;
    }
}
