/*
 * Builds a GET query for a distribution endpoint whose host depends on the region passed at
 * construction, sends it through the injected HTTPClient, and parses the reply into a
 * DistributionApiResponse with the injected JsonConverter. Each call drops empty parameters,
 * URL-encodes the rest and appends them to baseURL. Network errors, non-success statuses and
 * parsing failures all come back as Result.failure, so callers check the Result.
 */
package com.galdalio.social_commerce_sdk.network

import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.helpers.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.URLEncoder

class DistributionService(
    private val httpClient: HTTPClient,
    private val jsonConverter: JsonConverter,
    organizationServer: OrganizationServer
) {
    /**
     * The when has no else branch, so every OrganizationServer value needs its own host entry
     * here.
     */
    val baseDomain =
        when (organizationServer) {
            OrganizationServer.US -> "https://svc-prod-us.liveshopping.galdalio.com"
            OrganizationServer.EU -> "https://svc-prod-eu.liveshopping.galdalio.com"
        }
    val baseURL = baseDomain + "/widgets/distribution"

    suspend fun fetchDistributionData(
        orgId: String?,
        containerId: String? = null,
        title: String? = null,
        url: String? = null,
        pageSize: String? = null,
        offset: String? = null,
        sku: String? = null,
        query: String? = null,
        index: String? = null
    ): Result<DistributionApiResponse> {
        val rawParams = mapOf(
            "orgId" to orgId,
            "containerId" to containerId,
            "title" to title,
            "url" to url,
            "pageSize" to pageSize,
            "offset" to offset,
            "sku" to sku,
            "query" to query,
            "index" to index
        )
        // Null and "" values are dropped, so orgId="42" with pageSize="" yields "orgId=42". Keys
        // and values are form-encoded as UTF-8, so a title "a b" becomes "title=a+b".
        val queryString = rawParams
            .filterValues { !it.isNullOrEmpty() }
            .map { (key, value) ->
                "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(value ?: "", "UTF-8")}"
            }
            .joinToString("&")

        // When every parameter is empty, the bare baseURL is used with no trailing "?".
        val fullUrl = if (queryString.isNotEmpty()) "$baseURL?$queryString" else baseURL

        // Both the blocking request and the JSON parsing run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            when (val result = httpClient.getRequest(fullUrl)) {
                is Response.Success -> try {
                    // A null body makes the !! throw, and the catch below reports that the same
                    // way as malformed JSON.
                    Result.success(
                        jsonConverter.fromJson(result.responseData.responseBody!!, DistributionApiResponse::class.java)
                    )
                } catch (e: Exception) {
                    Result.failure(Exception("JSON parsing error for DistributionApiResponse: ${e.message}", e))
                }
                is Response.Error -> Result.failure(Exception("Network request failed with code: ${result.responseCode}"))
            }
        }
    }
}
