/*
 * Suspending GET and POST calls, each resolving to a Response value.
 */
package com.galdalio.social_commerce_sdk.network

interface HTTPClient {
    suspend fun getRequest(urlString: String): Response

    suspend fun postRequest(urlString: String, body: Any): Response
}
