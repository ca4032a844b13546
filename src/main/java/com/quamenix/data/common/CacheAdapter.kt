/*
 * serialize accepts null, and deserialize may give null back.
 */
package com.quamenix.data.common

/**
 * Turns a cached value into text and back.
 */
interface CacheAdapter<T> {
    fun serialize(data: T?): String

    fun deserialize(data: String): T?
}
