/*
 * Reduces the selected sort set to one key for ViewState.SelectedSort. It uses the element n.r.f.l
 * returns and falls back to an empty string when that is null.
 */
package app.catalog;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class SortMapper<T, R> implements e0.b.b0.i {
    public static final SortMapper INSTANCE = new SortMapper<>();

    @Override
    public Object apply(Object obj) {
        Set set = (Set) obj;
        Intrinsics.checkNotNullParameter(set, "it");
        String firstSort = (String) n.r.f.l(set);
        if (firstSort == null) {
            firstSort = "";
        }
        return new ViewState.SelectedSort(firstSort);
    }
}
