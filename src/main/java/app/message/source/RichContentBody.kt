package app.message.source

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The "richContent" of a message: its structured content, whose root element is "content".
 */
data class RichContentBody(
    @JvmField @SerializedName("content") val content: JsonObject?
)
