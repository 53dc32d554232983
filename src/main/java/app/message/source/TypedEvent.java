package app.message.source;

import java.util.Date;

/**
 * A room event with its content decoded into T, as MessageUtilsKt.toTypedEvent builds it from the
 * chat SDK's event.
 */
public final class TypedEvent<T> {
    public final String id;
    public final Date date;
    public final String roomId;
    public final String senderId;
    /** The pagination token of the timeline chunk the event came with. */
    public final String token;
    public final T content;
    public final MessageStatus messageStatus;
    /** Set on the sender's own events; matches a local echo to the event the server returns. */
    public final String transactionId;
    /** The state key: for a membership event, the member it is about. */
    public final String victimMatrixId;

    public TypedEvent(String id, Date date, String roomId, String senderId, String token, T content, MessageStatus messageStatus, String transactionId, String victimMatrixId) {
        this.id = id;
        this.date = date;
        this.roomId = roomId;
        this.senderId = senderId;
        this.token = token;
        this.content = content;
        this.messageStatus = messageStatus;
        this.transactionId = transactionId;
        this.victimMatrixId = victimMatrixId;
    }
}
