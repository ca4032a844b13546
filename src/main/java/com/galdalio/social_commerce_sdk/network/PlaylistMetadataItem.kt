/*
 * Gson model of one playlist entry; its id and media assets may be absent.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlaylistMetadataItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("mediaAssets")
    val mediaAssets: List<MediaAsset>?
)
