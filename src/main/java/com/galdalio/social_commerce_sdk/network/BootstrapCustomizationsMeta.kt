/*
 * Carries the metadata from the customizations "_meta" object; each field is null when its key is
 * absent.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BootstrapCustomizationsMeta(
    @SerializedName("orgId") val orgId: String?,
    @SerializedName("locale") val locale: String?,
    @SerializedName("language") val language: String?,
    @SerializedName("rtl") val rtl: Boolean?
)
