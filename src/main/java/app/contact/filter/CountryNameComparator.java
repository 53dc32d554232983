/*
 * Orders CountryItems by name through e0.a.a.a.b.O; any other element type fails the cast.
 */
package app.contact.filter;

import java.util.Comparator;

public final class CountryNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return e0.a.a.a.b.O(((CountryItem) a).name, ((CountryItem) b).name);
    }
}
