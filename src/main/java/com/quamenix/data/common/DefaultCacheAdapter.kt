package com.quamenix.data.common

import com.google.gson.Gson

class DefaultCacheAdapter<T>(
    private val clazz: Class<*>,
    private val gson: Gson
) : CacheAdapter<T> {

    override fun serialize(data: T?): String = gson.toJson(data)

    /**
     * Gson builds an instance of clazz, which the caller's T is.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(data: String): T? = gson.fromJson(data, clazz) as T?

    companion object
}
