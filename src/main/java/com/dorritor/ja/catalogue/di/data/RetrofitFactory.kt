/*
 * getOrCreateRetrofit looks up a Retrofit by client and base URL in a shared map and calls
 * createRetrofit only when that lookup misses. All of this happens under a single lock on the map.
 * Every instance it builds uses the same RxJava3 call adapter and Gson converter.
 */
package com.dorritor.ja.catalogue.di.data

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds [Retrofit] instances and caches them per client and base URL.
 */
class RetrofitFactory(
    val callAdapterFactory: RxJava3CallAdapterFactory,
    val converterFactory: GsonConverterFactory
) {
    /**
     * As a data class key, two keys match only when both the client and the URL string are equal.
     */
    data class CacheKey(
        val okHttpClient: OkHttpClient,
        val baseUrl: String
    )

    val retrofitCache = mutableMapOf<CacheKey, Retrofit>()

    fun getOrCreateRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String
    ): Retrofit {
        val cacheKey = CacheKey(okHttpClient, baseUrl)
        synchronized(retrofitCache) {
            // The lock is held while the instance is created, so concurrent callers with the same
            // key get one shared instance.
            return retrofitCache[cacheKey] ?: createRetrofit(okHttpClient, baseUrl)
                .also { retrofitCache[cacheKey] = it }
        }
    }

    fun createRetrofit(
        okHttpClient: OkHttpClient,
        baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
    }
}
