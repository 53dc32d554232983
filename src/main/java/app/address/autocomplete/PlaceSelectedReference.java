/*
 * Callable bound to one AddressAutocompleteFragment, which the adapter gives every holder. invoke
 * rejects a null item, then forwards it with the bound fragment to the static onPlaceSelected.
 */
package app.address.autocomplete;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PlaceSelectedReference extends n.u.c.i implements Function1<PlaceAddressItem, Unit> {

    public PlaceSelectedReference(final AddressAutocompleteFragment receiver) {
        super(1, receiver, AddressAutocompleteFragment.class, "onPlaceSelected",
                "onPlaceSelected(Lcom/evdedex/maven/android/features/addressautocomplete/PlaceAddressItem;)V", 0);
    }

    @Override
    public Unit invoke(final PlaceAddressItem p1) {
        Intrinsics.checkNotNullParameter(p1, "p1");
        // receiver is the fragment passed to the constructor.
        AddressAutocompleteFragment.onPlaceSelected(
                (AddressAutocompleteFragment) this.receiver, p1);
        return Unit.INSTANCE;
    }
}
