/*
 * Wraps a distribution reply: the data payload and its pagination counts, each null when the JSON
 * omits it.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.galdalio.social_commerce_sdk.data.Pagination
import com.google.gson.annotations.SerializedName

@Keep
data class DistributionApiResponse(
    @SerializedName("data") val data: DistributionData?,
    @SerializedName("pagination") val pagination: Pagination?
)
