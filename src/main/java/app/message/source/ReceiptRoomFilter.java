package app.message.source;

/**
 * Passes only receipt events whose roomId matches the room given at construction.
 */
public final class ReceiptRoomFilter<T> implements e0.b.b0.k {
    public final String roomId;

    @Override
    public boolean a(Object value) {
        ReceiptEvent receiptEvent = (ReceiptEvent) value;
        n.u.c.j.e(receiptEvent, "it");
        return n.u.c.j.a(receiptEvent.roomId, roomId);
    }

    public ReceiptRoomFilter(String str) {
        this.roomId = str;
    }
}
