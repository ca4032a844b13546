package com.quamenix.data.common

import com.google.gson.Gson

class DefaultCacheAdapter<T>(
    private val clazz: Class<*>,
    private val gson: Gson
) : CacheAdapter<T> {

    override fun serialize(data: T?): String = gson.toJson(data)

    /**
     * Returns an instance of clazz, not T, so the result needs a cast.
     */
    override fun deserialize(data: String): Any? = gson.fromJson(data, clazz)

    companion object
}
