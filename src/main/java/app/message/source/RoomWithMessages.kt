package app.message.source

import app.message.source.room.Room

/** A room with its visible messages, oldest first, and the time it sorts by (its last message). */
data class RoomWithMessages(
    @JvmField val room: Room,
    @JvmField val messages: List<TypedEvent<*>>,
    @JvmField val timestamp: Long
)
