/*
 * A lenient Gson adapter for Int. deserialize returns 0 for an empty string, or when asString
 * throws (for example on a JSON object), and otherwise parses with asInt. serialize wraps the
 * value in a JsonPrimitive.
 */
package com.melnotra.gztq.http.custom

import android.text.TextUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

internal class IntegerGsonTypeAdapter : JsonSerializer<Int>, JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int {
        try {
            // Examples: "" gives 0, "12" gives 12, and "abc" passes this check but fails at asInt.
            if (TextUtils.isEmpty(json.asString)) {
                return 0
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }

        try {
            return json.asInt
        } catch (e: NumberFormatException) {
            // A NumberFormatException is rethrown as JsonSyntaxException, so Gson reports a parse
            // error instead of a raw exception.
            throw JsonSyntaxException(e)
        }
    }

    override fun serialize(src: Int?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src)
    }

}
