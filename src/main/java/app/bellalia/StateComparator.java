/*
 * Orders the Category keys of the TreeMap in buildItems by their names; any argument that is not a
 * Category throws ClassCastException.
 */
package app.bellalia;

import java.util.Comparator;

import n.z.t;

public final class StateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t12, T t2) {
        PickerItem.Category category = (PickerItem.Category) t12;
        PickerItem.Category category2 = (PickerItem.Category) t2;
        return e0.a.a.a.b.O(t.R(category.name), t.R(category2.name));
    }
}
