package app.message.source

import com.google.gson.annotations.SerializedName

/** The content of an m.typing event: every user typing in the room now. */
data class TypingEvent(
    @JvmField @SerializedName("user_ids") val userIds: List<String>
)
