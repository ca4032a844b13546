package com.dorritor.ja.catalogue.di.data

import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

import timber.log.Timber

/**
 * Takes the mode parameter as Interceptor mode type.
 *
 * @property mode       0 logs whether the response came from the cache or the network,
 *                      1 adds a one hour max-age Cache-Control header when the response has none.
 *                      Any other value logs the response status code.
 */
class ResponseInterceptor(
    val mode: Int
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Every mode passes the request through unchanged and only reads or rewrites the response.
        return when (mode) {
            1 -> {
                this.handleAddCacheResponse(chain)
            }

            0 -> {
                this.handleLogResponse(chain)
            }

            else -> {
                this.handleDefaultResponse(chain)
            }
        }
    }

    /**
     * Logs the status code of the response.
     *
     * @param chain     Intercept chain.
     */
    private fun handleDefaultResponse(
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        Timber.d("response STATUS CODE ${response.code}... ${response.request.url}")
        return response
    }

    private fun handleAddCacheResponse(
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request()
        // One hour gives a header value of "max-age=3600".
        val maxAge = 1 // hours
        var response = chain.proceed(request)

        // An absent max-age reads as -1. A response with no-cache, or with any explicit max-age,
        // is returned as is.
        if (!response.cacheControl.noCache && response.cacheControl.maxAgeSeconds < 0) {
            val header = CacheControl.Builder().maxAge(maxAge, TimeUnit.HOURS).build()
                .toString()
            // Dropping the old header first leaves only the generated Cache-Control value, so no
            // earlier directives such as private or must-revalidate remain.
            response = response.newBuilder()
                .removeHeader("Cache-Control")
                .header("Cache-Control", header)
                .build()
        }

        return response
    }

    private fun handleLogResponse(
        chain: Interceptor.Chain
    ): Response {
        val request = chain.request()

        val response = chain.proceed(request)
        // For failed responses only a fixed text is logged, without the URL.
        if (response.isSuccessful.not()) {
            Timber.d("response failed...")
        } else {

            val networkResponse: Response? = response.networkResponse
            val cacheResponse: Response? = response.cacheResponse

            // Both a network and a cache response mean the cached entry was revalidated by the
            // server, not fetched in full.
            if (networkResponse != null && cacheResponse != null) { // 304 cached
                Timber.d("response from CACHE(304)... ${response.request.url}")
            } else if (cacheResponse != null) {
                Timber.d("response from CACHE... ${response.request.url}")
            } else {
                Timber.d("response from NETWORK... ${response.request.url}")
            }
        }

        return response
    }
}
