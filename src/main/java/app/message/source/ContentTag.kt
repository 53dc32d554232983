package app.message.source

import com.google.gson.annotations.SerializedName

/** The tag of a rich content root. */
enum class ContentTag {
    @SerializedName("product")
    PRODUCT
}
