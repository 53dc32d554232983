package app.message.source

import com.google.gson.annotations.SerializedName

/** What kind of answer an intent message carries; SYSTEM is a plain notice of the intent agent. */
enum class IntentType {
    @SerializedName("THIRD_PARTY")
    THIRD_PARTY,
    @SerializedName("BRAND_CHANNEL")
    BRAND_CHANNEL,
    @SerializedName("SMARTIE")
    SMARTIE,
    @SerializedName("SYSTEM")
    SYSTEM
}
