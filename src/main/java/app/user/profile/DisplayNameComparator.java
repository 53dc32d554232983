/*
 * Orders values by passing their Contact names to e0.a.a.a.b.O; non-Contact values fail the cast.
 */
package app.user.profile;

import java.util.Comparator;

public final class DisplayNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return e0.a.a.a.b.O(((Contact) t).getName(), ((Contact) t2).getName());
    }
}
