/*
 * Holds the response JSON as parsed by Gson, with typed lists for assets, products and video
 * details and loosely typed actions, theme and settings.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson leaves missing keys null, so callers must check each before
 * use.
 */
@Keep
data class BootstrapApiResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("orgId") val orgId: String?,
    @SerializedName("appId") val appId: String?,
    @SerializedName("mediaAssets") val mediaAssets: List<BootstrapMediaAsset>?,
    @SerializedName("products") val products: List<BootstrapProduct>?,
    @SerializedName("videoDetails") val videoDetails: List<BootstrapVideoDetail>?,
    @SerializedName("actions") val actions: List<Any>?,
    @SerializedName("theme") val theme: Map<String, Any>?,
    @SerializedName("orgSettings") val orgSettings: Map<String, Any>?,
    @SerializedName("customizations") val customizations: BootstrapCustomizations?
)
