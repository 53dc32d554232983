/*
 * Collector step that appends each batch list to the accumulating list in place, so the
 * accumulator grows with every batch while the batch lists stay unchanged. A null batch fails its
 * check before anything is added.
 */
package app.user.profile;

import io.reactivex.functions.BiConsumer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListAppender<T1, T2> implements BiConsumer {
    public static final ListAppender INSTANCE = new ListAppender();

    @Override
    public void accept(Object list, Object list2) {
        List list3 = (List) list;
        List list4 = (List) list2;
        Intrinsics.checkNotNullParameter(list3, "currentList");
        Intrinsics.checkNotNullExpressionValue(list4, "newItems");
        list3.addAll(list4);
    }
}
