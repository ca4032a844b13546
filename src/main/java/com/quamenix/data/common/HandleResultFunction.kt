/*
 * Rx mapping step that rejects a Retrofit Result unless it holds a successful response with a
 * body, logs whether that body came from the network or the cache, and wraps it in a Single.
 */
package com.quamenix.data.common

import android.util.Log
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import retrofit2.adapter.rxjava3.Result

internal class HandleResultFunction : Function<Result<*>, Any> {

    @Throws(Exception::class)
    override fun apply(spaResult: Result<*>): Any {
        val response = spaResult.response()
        val body = response?.body()

        // Any error, unsuccessful status or null body ends in NullPointerException.
        if (spaResult.error() != null || !(response!!.raw().isSuccessful && body != null)) {
            throw NullPointerException()
        } else {
            val raw = response.raw()
            val request = raw.request

            if (raw.networkResponse != null) {
                Log.d("onResponse", "response is from NETWORK... ${request.url}")
            } else if (raw.cacheResponse != null && raw.networkResponse == null) {
                Log.d("onResponse", "response is from CACHE... ${request.url}")
            }

            return Single.just(body)
        }
    }
}
