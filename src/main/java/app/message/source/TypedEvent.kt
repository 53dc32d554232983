package app.message.source

import java.util.Date

/**
 * A room event with its content decoded into T, as MessageUtilsKt.toTypedEvent builds it from the
 * chat SDK's event. Equal events compare by every field; copy(...) changes single fields.
 */
data class TypedEvent<T>(
    @JvmField val id: String,
    @JvmField val date: Date,
    @JvmField val roomId: String,
    @JvmField val senderId: String?,
    /** The pagination token of the timeline chunk the event came with. */
    @JvmField val token: String?,
    @JvmField val content: T,
    @JvmField val messageStatus: MessageStatus?,
    /** Set on the sender's own events; matches a local echo to the event the server returns. */
    @JvmField val transactionId: String?,
    /** The state key: for a membership event, the member it is about. */
    @JvmField val victimMatrixId: String?
) {
    /** The content seen as the type the caller knows it has. */
    @Suppress("UNCHECKED_CAST")
    fun <R> toValue(): R = content as R
}
