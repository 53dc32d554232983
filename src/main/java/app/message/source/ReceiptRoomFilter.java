/*
 * A predicate that keeps only receipt events for one room, comparing room ids with null-safe
 * equality.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptRoomFilter<T> implements e0.b.b0.k {
    public final String roomId;

    @Override
    public boolean a(Object value) {
        ReceiptEvent receiptEvent = (ReceiptEvent) value;
        Intrinsics.checkNotNullParameter(receiptEvent, "it");
        return Intrinsics.areEqual(receiptEvent.roomId, roomId);
    }

    public ReceiptRoomFilter(String str) {
        // A null room id here matches only receipts whose room id is also null.
        this.roomId = str;
    }
}
