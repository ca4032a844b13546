/*
 * Sets a fixed freshness lifetime on responses to known API URLs so that an OkHttp cache can reuse
 * them for that many seconds. The request goes through unchanged, and the URL is then tested
 * against three pattern-to-seconds tables in a fixed order, where the first hit wins. A matched
 * response gets a new Cache-Control header. Any other response is returned as the server sent it.
 */
package com.quamenix.data.retrofit

import java.util.concurrent.TimeUnit
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class ApiCacheInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestURLPath = request.url.encodedPath
        // The query is glued back on with a "?" so that patterns spelling out [?]path[=] can match
        // across the path and the query in one string.
        val requestURLQueryParameters = "?${request.url.encodedQuery}"
        val requestURLWithQueryParameters = "$requestURLPath$requestURLQueryParameters"

        val response = chain.proceed(request)

        // Lookup order: category menu (path with query), then path only, then CMS pages (path with query)
        val responseCacheMaxAge: Int? = categoryMenuTtls.asSequence().firstOrNull { (pattern, _) ->
            requestURLWithQueryParameters.contains(pattern.toRegex())
        }?.value ?: pathTtls.asSequence().firstOrNull { (pattern, _) ->
            requestURLPath.contains(pattern.toRegex())
        }?.value ?: cmsPathTtls.asSequence().firstOrNull { (pattern, _) ->
            requestURLWithQueryParameters.contains(pattern.toRegex())
        }?.value

        return if (responseCacheMaxAge != null) {
            val cacheControl = CacheControl.Builder()
                .maxAge(responseCacheMaxAge, TimeUnit.SECONDS)
                .build()
            response.newBuilder()
                .removeHeader("Pragma")
                .removeHeader("Cache-Control")
                .header("Cache-Control", cacheControl.toString())
                .build()
        } else {
            response
        }
    }

    companion object {

        private const val HALF_MIN_SECONDS = 30
        private const val ONE_MIN_SECONDS = 60
        private const val FIVE_MIN_SECONDS = 300
        private const val TWENTY_MIN_SECONDS = 1200
        private const val THIRTY_MINS_SECONDS = 1800
        private const val ONE_HOUR_SECONDS = 3600
        private const val ONE_DAY_SECONDS = 86400

        /**
         * This table is checked before the CMS table on purpose. A query such as
         * path=%2Fapp%2Fwomen-categorymenu also contains "%2Fwomen-", which would match the
         * five-minute "%2Fwomen." entry.
         */
        private val categoryMenuTtls = mapOf(
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fapp%2F.+-categorymenu" to ONE_DAY_SECONDS
        )

        /**
         * These patterns are matched against the path alone with contains, so they may sit
         * anywhere in the path. Only a trailing "$" anchors one: "products$" matches
         * ".../products" but not ".../products/123/styles". The map keeps insertion order, so the
         * first listed match wins.
         */
        private val pathTtls = mapOf(
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/products" to FIVE_MIN_SECONDS,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/stores" to FIVE_MIN_SECONDS,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/search/recommendedStores" to ONE_DAY_SECONDS,

            "/native_app/v\\d{1,2}/uq/[a-z]{2}/products/details" to ONE_MIN_SECONDS,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/inventories/l2s" to HALF_MIN_SECONDS,
            "/native_app/v\\d{1,2}/uq/[a-z]{2}/inventories/stores" to FIVE_MIN_SECONDS,

            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/styles" to TWENTY_MIN_SECONDS,

            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products$" to FIVE_MIN_SECONDS,
            "/[a-z]{2}/api/typeahead-proxy/v1/[a-z]{2}/trending-words" to ONE_HOUR_SECONDS,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/l2s/.+/stores" to FIVE_MIN_SECONDS,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/stores/[0-9]{6}" to FIVE_MIN_SECONDS,

            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}/stores/stock" to FIVE_MIN_SECONDS,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}/stock" to HALF_MIN_SECONDS,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/products/.+/price-groups/[0-9]{2}$" to ONE_MIN_SECONDS,

            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms/membership-banners" to ONE_HOUR_SECONDS,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/layouts" to THIRTY_MINS_SECONDS
        )

        /**
         * The final "." in each pattern needs one more character after the section name, so a
         * query ending exactly at "%2Fwomen" gets no max-age.
         */
        private val cmsPathTtls = mapOf(
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fwomen." to FIVE_MIN_SECONDS,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fmen." to FIVE_MIN_SECONDS,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fkids." to FIVE_MIN_SECONDS,
            "/[a-z]{2}/api/native-app/v5/[a-z]{2}/cms[?]path[=]%2Fbaby." to FIVE_MIN_SECONDS
        )
    }
}
