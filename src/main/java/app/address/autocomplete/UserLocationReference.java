/*
 * Location callback bound to one AddressAutocompleteViewModel: the fragment passes it to
 * requestLastLocation, and invoke forwards the LocationInfo to onLocationUpdate.
 */
package app.address.autocomplete;

import app.common.util.LocationInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class UserLocationReference extends n.u.c.i implements Function1<LocationInfo, Unit> {

    public UserLocationReference(final AddressAutocompleteViewModel receiver) {
        super(1, receiver, AddressAutocompleteViewModel.class, "userLocation",
                "userLocation(Lcom/evdedex/maven/android/utils/LocationInfo;)V", 0);
    }

    /**
     * The argument is passed on without a null check; onLocationUpdate also receives null directly
     * from the fragment when permission is missing.
     */
    @Override
    public Unit invoke(final LocationInfo p1) {
        ((AddressAutocompleteViewModel) this.receiver).onLocationUpdate(p1);
        return Unit.INSTANCE;
    }
}
