/*
 * Gson deserializer that reads a JSON number as epoch milliseconds and builds a java.util.Date,
 * with one shared instance for registration.
 */
package com.evdedex.maven.android.di

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import java.util.Date

class DateDeserializer<T> : JsonDeserializer<Any> {

    companion object {
        @JvmField
        val DATE_DESERIALIZER: JsonDeserializer<Any> = DateDeserializer<Any>()
    }

    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): Any {
        // asJsonPrimitive throws for objects or arrays, and asLong throws for text that is not a
        // number.
        val date = json.asJsonPrimitive.asLong
        return Date(date)
    }
}
