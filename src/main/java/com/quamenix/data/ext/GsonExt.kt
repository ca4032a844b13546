/*
 * Reads a named JSON member as a string, returning null when the member is missing or is not a
 * primitive.
 */
package com.quamenix.data.ext

import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

fun JsonObject.getString(name: String): String? {
    val jsonElement = get(name)
    return if (jsonElement is JsonPrimitive) {
        jsonElement.asString
    } else {
        null
    }
}
