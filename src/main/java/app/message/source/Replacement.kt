package app.message.source

import com.google.gson.annotations.SerializedName

/** Names the earlier event that an update replaces. */
data class Replacement(
    @JvmField @SerializedName("id") val id: String
)
