package com.quamenix.data.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import io.objectbox.Box
import io.objectbox.BoxStoreBuilder

class DefaultLocalFactory(
    context: Application,
    private val gson: Gson
) {

    /**
     * Neither box store is built until its lazy value is first read.
     */
    private val cacheLazy = lazy { BoxStoreBuilder().build() }

    private val storeLazy = lazy { BoxStoreBuilder().build() }

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * The box of an entity in the cache store.
     */
    fun <T> boxFor(entityClass: Class<T>): Box<T> = cacheLazy.value.boxFor(entityClass)

    fun <T> createCacheAdapter(clazz: Class<T>): CacheAdapter<T> = DefaultCacheAdapter(clazz, gson)
}
