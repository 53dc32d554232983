package app.message.source

import com.google.gson.annotations.SerializedName

/**
 * The intent part of an intent agent's message: the question's owner and the answer, which comes
 * from a web page, a brand channel or a smartie, with the actions offered on it.
 */
data class IntentMessageGeneric(
    @JvmField @SerializedName("mavenSuggestTitle") val mavenSuggestTitle: String?,
    @JvmField @SerializedName("nonOwnerMessage") val nonOwnerMessage: String?,
    @JvmField @SerializedName("intentOwner") val intentOwner: UserDetails?,
    @JvmField @SerializedName("intentId") val intentId: String,
    @JvmField @SerializedName("type") val type: IntentType?,
    @JvmField @SerializedName("actions") val actions: List<Action>?,
    @JvmField @SerializedName("webIntent") val webIntent: WebIntent?,
    @JvmField @SerializedName("business") val business: BusinessIntent?,
    @JvmField @SerializedName("smartIntent") val smartIntent: SmartIntent?,
    @JvmField @SerializedName("answerId") val answerId: String?,
    @JvmField @SerializedName("answer") val answer: String?
)
