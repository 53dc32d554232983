package app.message.source;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Keeps only history pages of one room; an empty page adds nothing and is dropped.
 */
public final class RoomEventsPredicate implements Predicate<List<? extends TypedEvent<?>>> {
    public final String roomId;

    public RoomEventsPredicate(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean test(List<? extends TypedEvent<?>> events) {
        Intrinsics.checkNotNullParameter(events, "it");
        return !events.isEmpty() && Intrinsics.areEqual(events.get(0).roomId, this.roomId);
    }
}
