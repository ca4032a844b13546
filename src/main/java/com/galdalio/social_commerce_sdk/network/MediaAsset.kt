/*
 * Gson-mapped media item. Every field is nullable, so missing JSON keys arrive as null. @Keep
 * preserves the class through shrinking so that reflective mapping still finds its fields.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MediaAsset(
    @SerializedName("id") val id: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("data") val data: MediaAssetData?,
    @SerializedName("hasAudio") val hasAudio: Boolean?
)
