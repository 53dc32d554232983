package app.message.source

import com.google.gson.annotations.SerializedName

/** A rich content root read as a flat list of elements; a product card has the PRODUCT tag. */
data class RichContent(
    @JvmField @SerializedName("tag") val tag: ContentTag?,
    @JvmField @SerializedName("elements") val elements: List<RichContentElement>
)
