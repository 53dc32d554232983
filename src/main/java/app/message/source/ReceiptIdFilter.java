/*
 * Keeps only status events whose roomId equals this filter's roomId. Every element must be a
 * MessageStatusEvent, or the cast throws ClassCastException.
 */
package app.message.source;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiptIdFilter<T> implements Predicate {
    public final String roomId;

    public ReceiptIdFilter(String str) {
        this.roomId = str;
    }

    @Override
    public boolean test(Object obj) {
        MessageStatusEvent messageStatusEvent = (MessageStatusEvent) obj;
        Intrinsics.checkNotNullParameter(messageStatusEvent, "it");
        return Intrinsics.areEqual(messageStatusEvent.roomId, this.roomId);
    }
}
