package app.message.source

/** Read receipts that arrived for a room: the users who read up to its latest events. */
data class ReceiptEvent(
    @JvmField val roomId: String,
    @JvmField val users: List<String>
)
