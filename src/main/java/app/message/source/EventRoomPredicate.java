/*
 * Filters a stream of typed events down to the single room id fixed when the predicate is built.
 */
package app.message.source;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only live events of one room.
 */
public final class EventRoomPredicate implements Predicate<TypedEvent<?>> {
    public final String roomId;

    public EventRoomPredicate(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public boolean test(TypedEvent<?> event) {
        Intrinsics.checkNotNullParameter(event, "it");
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual(event.roomId, this.roomId);
    }
}
