/*
 * Implements JsonConverter by passing each conversion directly to the injected Gson instance.
 */
package com.galdalio.social_commerce_sdk.helpers

import com.google.gson.Gson

class GsonConverter(private val gson: Gson) : JsonConverter {
    override fun <T> fromJson(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    override fun <T> toJson(obj: T): String {
        return gson.toJson(obj)
    }
}
