/*
 * Fetches a video's bootstrap data from a regional host and parses it into BootstrapApiResponse.
 * The host is fixed once from the organization server. Each call builds the URL, runs the GET on
 * the IO dispatcher, and reports HTTP and parsing errors as a failed Result.
 */
package com.galdalio.social_commerce_sdk.network

import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.helpers.JsonConverter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BootstrapService(
    private val httpClient: HTTPClient,
    private val jsonConverter: JsonConverter,
    organizationServer: OrganizationServer
) {
    /**
     * The when has no else, so a new OrganizationServer value must get a host here before this
     * compiles.
     */
    private val serviceDomain: String = when (organizationServer) {
        OrganizationServer.US -> "https://svc-prod-us.shop-service.example"
        OrganizationServer.EU -> "https://svc-prod-eu.shop-service.example"
    }

    suspend fun fetchBootstrapData(
        videoId: String,
        playerVersion: String = "2"
    ): Result<BootstrapApiResponse> {
        val fullUrl = "$serviceDomain/widgets/videos/$videoId/bootstrap?playerVersion=$playerVersion"

        return withContext(Dispatchers.IO) {
            val response = httpClient.getRequest(fullUrl)

            when (response) {
                is Response.Success -> {
                    try {
                        val rawJson = response.responseData.responseBody
                        // A null body makes !! throw, and the catch reports it, like malformed
                        // JSON, as a parsing failure that keeps the cause.
                        val apiData = jsonConverter.fromJson(rawJson!!, BootstrapApiResponse::class.java)
                        Result.success(apiData)
                    } catch (e: Exception) {
                        Result.failure(Exception("JSON parsing error for BootstrapApiResponse: ${e.message}", e))
                    }
                }
                is Response.Error -> {
                    Result.failure(Exception("Network request failed with code: ${response.responseCode}"))
                }
            }
        }
    }
}
