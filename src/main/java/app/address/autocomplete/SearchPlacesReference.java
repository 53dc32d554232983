/*
 * Callable bound to one AddressAutocompleteViewModel, which the fragment attaches to the address
 * input. Each text it receives is checked for null and passed to the view model's queryInput.
 */
package app.address.autocomplete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchPlacesReference extends n.u.c.i implements Function1<String, Unit> {

    public SearchPlacesReference(final AddressAutocompleteViewModel receiver) {
        super(1, receiver, AddressAutocompleteViewModel.class, "searchPlaces", "searchPlaces(Ljava/lang/String;)V", 0);
    }

    @Override
    public Unit invoke(final String p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        AddressAutocompleteViewModel viewModel = (AddressAutocompleteViewModel) this.receiver;
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(p1, "userQuery");
        // Each call passes exactly one string, and nothing is filtered or trimmed here.
        viewModel.queryInput.c(p1);
        return Unit.INSTANCE;
    }
}
