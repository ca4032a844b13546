/*
 * Abstracts JSON serialization so callers don't depend on a specific library.
 */
package com.galdalio.social_commerce_sdk.helpers

interface JsonConverter {
    fun <T> fromJson(json: String, clazz: Class<T>): T
    fun <T> toJson(obj: T): String
}
