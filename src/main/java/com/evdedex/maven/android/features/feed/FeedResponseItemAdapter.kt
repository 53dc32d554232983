/*
 * Picks a concrete ProductActivity subtype for one feed item by reading its "type" string, then
 * hands the same JSON back to the Gson context to deserialize as that subtype. Only two type
 * values are accepted; any other value throws.
 */
package com.evdedex.maven.android.features.feed

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.checkout3.ProductActivity
import java.lang.reflect.Type

class FeedResponseItemAdapter: JsonDeserializer<ProductActivity> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ProductActivity {
        var type = json.asJsonObject.getAsJsonPrimitive("type").asString
        when (type) {
            "PURCHASED_PRODUCT" -> return context.deserialize(json, ProductActivity.ProductPurchase::class.java)
            "PRODUCT_QUESTION"  -> return context.deserialize(json, ProductActivity.ProductQuestion::class.java)
            else -> {
                // The message carries the unrecognised type value so the failing feed entry can be
                // identified.
                throw RuntimeException("Deserialization failed for $type")
            }
        }
    }
}
