/*
 * Gson-parsed distribution payload. CollectionRepository reads only playlist, a list of video id
 * strings, and treats null or empty as an empty collection.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DistributionData(
    @SerializedName("pageId") val pageId: String?,
    @SerializedName("id") val id: String?,
    @SerializedName("playlist") val playlist: List<String>?,
    @SerializedName("playlistMetadata") val playlistMetadata: List<PlaylistMetadataItem>?,
    @SerializedName("playerConfig") val playerConfig: PlayerConfig?
)
