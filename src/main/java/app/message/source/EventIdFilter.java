/*
 * Keeps only typed events whose roomId equals this filter's roomId. Intrinsics.areEqual makes a
 * null filter id match only events with a null room id, and a null event is rejected.
 */
package app.message.source;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class EventIdFilter<T> implements Predicate<TypedEvent<? extends EventContent>> {
    public final String roomId;

    public EventIdFilter(String str) {
        this.roomId = str;
    }

    @Override
    public boolean test(TypedEvent<? extends EventContent> event) {
        Intrinsics.checkNotNullParameter(event, "it");
        return Intrinsics.areEqual(event.roomId, this.roomId);
    }
}
