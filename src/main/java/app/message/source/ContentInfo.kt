package app.message.source

import com.google.gson.annotations.SerializedName

/** The "info" of a media message: its MIME type, size in bytes and thumbnail. */
data class ContentInfo(
    @JvmField @SerializedName("mimetype") val mimeType: String,
    @JvmField @SerializedName("size") val size: Long,
    @JvmField @SerializedName("thumbnail_url") val thumbnailUrl: String?
)
