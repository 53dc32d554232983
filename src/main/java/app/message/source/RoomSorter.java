/*
 * Returns a new list ordered by RoomTimeComparator and leaves the input untouched, because
 * Kotlin's sortedWith copies before sorting. The sort is stable, so rooms with equal timestamps
 * keep their input order, and a null list is rejected.
 */
package app.message.source;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sort rooms by the date of their messages, most recent first.
 */
public final class RoomSorter extends Lambda<List<? extends RoomWithMessages>> implements
        Function1<List<? extends RoomWithMessages>, List<? extends RoomWithMessages>> {
    public final static RoomSorter instance = new RoomSorter();

    public RoomSorter() {
        super(1);
    }

    @Override
    public List<RoomWithMessages> invoke(List<? extends RoomWithMessages> list) {
        List<? extends RoomWithMessages> list2 = list;
        Intrinsics.checkNotNullExpressionValue(list2, "it");
        return CollectionsKt.sortedWith(list2, new RoomTimeComparator());
    }
}
