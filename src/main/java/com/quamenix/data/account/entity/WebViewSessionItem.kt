package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the web-view session request: where to go after it, and with which basket.
 */
data class WebViewSessionItem(
    @SerializedName("redirectUrl") val redirectUrl: String,
    @SerializedName("basketId") val basketId: String,
    @SerializedName("ecProfile") val ecProfile: Boolean,
    @SerializedName("closeOnFinish") val closeOnFinish: Boolean
)
