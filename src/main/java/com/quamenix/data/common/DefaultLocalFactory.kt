package com.quamenix.data.common

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class DefaultLocalFactory(
    context: Application,
    private val gson: Gson
) {

    /**
     * Neither BoxStoreProvider is built until its lazy value is first read.
     */
    private val cacheLazy = lazy { BoxStoreProvider(context, CacheBoxStoreBuilder()) }

    private val storeLazy = lazy { BoxStoreProvider(context, StoreBoxStoreBuilder()) }

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)
}
