/*
 * Network call outcome: success wraps the raw response data; error holds a code and an optional
 * message.
 */
package com.galdalio.social_commerce_sdk.network

sealed class Response {
    data class Success(val responseData: ResponseData) : Response()
    data class Error(val responseCode: Int, val errorMessage: String? = null) : Response()
}
