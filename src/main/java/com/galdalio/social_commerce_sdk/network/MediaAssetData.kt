package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The "data" of a media asset: the broadcast id, the stream's resource URI and the preview image.
 */
@Keep
data class MediaAssetData(
    @SerializedName("id") val id: String?,
    @SerializedName("resourceUri") val resourceUri: String?,
    @SerializedName("preview") val preview: String?
)
