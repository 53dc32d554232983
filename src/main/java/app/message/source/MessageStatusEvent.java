/*
 * Immutable value that pairs a room id and an event id with one MessageStatus. It has no Gson
 * annotations. equals and hashCode cover all three fields, nulls included.
 */
package app.message.source;

import kotlin.jvm.internal.Intrinsics;

public final class MessageStatusEvent {
    public final String roomId;
    public final String eventId;
    public final MessageStatus messageStatus;

    public MessageStatusEvent(String roomId, String eventId, MessageStatus messageStatus) {
        this.roomId = roomId;
        this.eventId = eventId;
        this.messageStatus = messageStatus;
    }

    @Override
    public String toString() {
        return "MessageStatusEvent(roomId=" + this.roomId + ", eventId=" + this.eventId + ", messageStatus=" + this.messageStatus + ")";
    }

    /**
     * Combines the roomId and eventId string hashes with the status hash, multiplying by 31
     * between steps. Example: roomId "a" with the other fields null gives 97 * 31 * 31 = 93217. An
     * enum's hash is identity-based and can differ between runs, so these hashes should not be
     * stored or compared across processes.
     */
    @Override
    public int hashCode() {
        String roomId = this.roomId;
        int result = (roomId != null ? roomId.hashCode() : 0) * 31;
        String eventId = this.eventId;
        result = (result + (eventId != null ? eventId.hashCode() : 0)) * 31;
        MessageStatus messageStatus = this.messageStatus;
        return result + (messageStatus != null ? messageStatus.hashCode() : 0);
    }

    @Override
    public boolean equals(Object o) {
        // For the status, areEqual holds only when both sides are the same enum constant or both
        // are null.
        if (this != o) {
            if (o instanceof MessageStatusEvent) {
                MessageStatusEvent other = (MessageStatusEvent) o;
                if (Intrinsics.areEqual(this.roomId, other.roomId) && Intrinsics.areEqual(this.eventId, other.eventId) && Intrinsics.areEqual(this.messageStatus, other.messageStatus)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
