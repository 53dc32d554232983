/*
 * Orders prediction items by comparing each place's distance in meters with e0.a.a.a.b.O. Any item
 * that is not a PredictionAddressItem makes the cast throw a ClassCastException.
 */
package app.address.autocomplete;

import java.util.Comparator;

public final class DistanceComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return e0.a.a.a.b.O(((PlaceAddressItem.PredictionAddressItem) first).place.getDistanceMeters(), ((PlaceAddressItem.PredictionAddressItem) second).place.getDistanceMeters());
    }
}
