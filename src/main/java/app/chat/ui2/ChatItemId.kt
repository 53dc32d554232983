package app.chat.ui2

/**
 * Identity of one row of the room's message list: the event id and, for a message sent from this
 * device, its transaction id. The local echo of a sent message and the event the server returns
 * for it have different event ids but one transaction id, so identity rests on the transaction id
 * when there is one: the row, and its expanded state, then survive the echo being replaced.
 */
class ChatItemId(val id: String, val transactionId: String?) {

    private val key: String get() = transactionId ?: id

    override fun equals(other: Any?): Boolean = other is ChatItemId && key == other.key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "ChatItemId(id=$id, transactionId=$transactionId)"
}
