package com.quamenix.data.retrofit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ApiCacheInterceptorTest {

    private val server = MockWebServer()
    private val client = OkHttpClient.Builder().addNetworkInterceptor(ApiCacheInterceptor()).build()

    @After
    fun tearDown() = server.shutdown()

    private fun cacheControlOf(path: String): String? {
        server.enqueue(MockResponse().setHeader("Cache-Control", "no-store").setHeader("Pragma", "no-cache"))
        client.newCall(Request.Builder().url(server.url(path)).build()).execute().use {
            // Joins both headers with "|"; a missing header shows as "null".
            return it.header("Cache-Control") + "|" + it.header("Pragma")
        }
    }

    @Test
    fun `matching paths get their max-age, others keep the server's headers`() {
        // category menu (path with query), path only, then CMS pages (path with query)
        assertEquals("max-age=86400|null", cacheControlOf("/jp/api/native-app/v5/jp/cms?path=%2Fapp%2Fmen-categorymenu"))
        assertEquals("max-age=60|null", cacheControlOf("/jp/api/native-app/v5/jp/products/E1/price-groups/00"))
        assertEquals("max-age=30|null", cacheControlOf("/jp/api/native-app/v5/jp/products/E1/price-groups/00/stock"))
        assertEquals("max-age=300|null", cacheControlOf("/jp/api/native-app/v5/jp/cms?path=%2Fwomen.top"))
        // "products$" does not match a longer path
        assertEquals("no-store|no-cache", cacheControlOf("/jp/api/native-app/v5/jp/products/x/other"))
    }
}
