/*
 * Holds one media asset as Gson reads it from JSON: each value lands in the field named by its
 * SerializedName key. Every property is nullable, so a key missing from the payload leaves that
 * property null instead of failing.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from renaming or removing these fields, which Gson finds by
 * reflection. importData is typed Any?, so it takes whatever generic structure Gson builds for
 * that JSON value.
 */
@Keep
data class BootstrapMediaAsset(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("createdAt") val createdAt: String?,
    @field:SerializedName("updatedAt") val updatedAt: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("state") val state: String?,
    @field:SerializedName("data") val data: MediaAssetData?,
    @field:SerializedName("importData") val importData: Any?,
    @field:SerializedName("sourcePlatform") val sourcePlatform: String?,
    @field:SerializedName("termsToken") val termsToken: String?,
    @field:SerializedName("termsAgreement") val termsAgreement: Boolean?,
    @field:SerializedName("termsRejected") val termsRejected: Boolean?,
    @field:SerializedName("termsUrl") val termsUrl: String?,
    @field:SerializedName("blocked") val blocked: Boolean?,
    @field:SerializedName("severityScore") val severityScore: Double?,
    @field:SerializedName("severityResult") val severityResult: String?,
    @field:SerializedName("hasAudio") val hasAudio: Boolean?
)
