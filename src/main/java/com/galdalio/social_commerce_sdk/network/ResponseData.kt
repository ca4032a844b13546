/*
 * Raw response: a numeric code and a body string that may be null.
 */
package com.galdalio.social_commerce_sdk.network

data class ResponseData(
    val responseCode: Int,
    val responseBody: String?,
)
