/*
 * Turns a place-details response into a PredictedAddress by scanning the place's address
 * components once. For each field it keeps the name of the component whose first listed type
 * matches; components with any other first type are ignored. Later matches overwrite earlier ones,
 * except that a sub-locality is taken only while no locality has been set. The street line is
 * assembled after the scan from the street number and the route.
 */
package app.address.autocomplete;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import app.common.util.Strings;
import kotlin.jvm.internal.Intrinsics;
import places.address.prediction.PredictedAddress;

import java.util.Iterator;

public final class PlaceToPredictedAddressMapper<T, R> implements e0.b.b0.i {
    public static final PlaceToPredictedAddressMapper INSTANCE = new PlaceToPredictedAddressMapper();

    @Override
    public Object apply(Object input) {
        FetchPlaceResponse fetchPlaceResponse = (FetchPlaceResponse) input;
        Intrinsics.checkNotNullParameter(fetchPlaceResponse, "it");
        Place place = fetchPlaceResponse.getPlace();
        Intrinsics.checkNotNullExpressionValue(place, "it.place");
        Intrinsics.checkNotNullParameter(place, "place");
        AddressComponents addressComponents = place.getAddressComponents();
        String route = null;
        Iterable<AddressComponent> components = addressComponents != null ? addressComponents.asList() : null;
        // If the place has no address components, the iterator stays null and the loop is skipped.
        // Every field then remains null, including the street line, because route is null.
        Iterator<AddressComponent> iterator = components != null ? components.iterator() : null;
        String administrativeArea = null;
        String postalCode = null;
        String locality = null;
        String streetNumber = null;
        String country = null;
        while (iterator != null && iterator.hasNext()) {
            AddressComponent component = iterator.next();
            Intrinsics.checkNotNullExpressionValue(component, "component");
            // Only the first type of each component is examined. A component typed "route" and
            // "political" counts as a route, while one listed as "political" first is skipped.
            String type = (String) component.getTypes().get(0);
            if (type != null) {
                // The hash code only picks a candidate branch, and equals confirms it. Another
                // string with the same hash therefore reaches a branch but sets nothing.
                switch (type.hashCode()) {
                    case -2053263135:
                        if (type.equals("postal_code")) {
                            postalCode = component.getName();
                            break;
                        } else {
                            break;
                        }
                    case -1704221286:
                        // Sub-locality only fills a gap. If it comes first it sets locality, and a
                        // later "locality" overwrites it. If locality is already set, the
                        // sub-locality is ignored. Of several sub-localities, the first one wins.
                        if (type.equals("sublocality_level_1") && locality == null) {
                            locality = component.getName();
                            break;
                        }
                    case 108704329:
                        if (type.equals("route")) {
                            route = component.getName();
                            break;
                        } else {
                            break;
                        }
                    case 957831062:
                        if (type.equals("country")) {
                            country = component.getName();
                            break;
                        } else {
                            break;
                        }
                    case 1157435141:
                        if (type.equals("street_number")) {
                            streetNumber = component.getName();
                            break;
                        } else {
                            break;
                        }
                    case 1191326709:
                        if (type.equals("administrative_area_level_1")) {
                            administrativeArea = component.getName();
                            break;
                        } else {
                            break;
                        }
                    case 1900805475:
                        // Locality always overwrites, so it wins over any sub-locality, whichever
                        // order they arrive in.
                        if (type.equals("locality")) {
                            locality = component.getName();
                            break;
                        } else {
                            break;
                        }
                    default:
                }
            }
        }
        // The street line joins number and route only when both are present
        return new PredictedAddress(administrativeArea, Strings.isNotBlank(streetNumber) && Strings.isNotBlank(route) ? streetNumber + " " + route : route, locality, country, postalCode);
    }
}
