/*
 * Holds a video's id, locale, title, description and created/updated timestamps, all filled by
 * Gson from the JSON keys named in each annotation.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a missing key leaves null.
 */
@Keep
data class BootstrapVideoDetail (
    @SerializedName("id")
    val id: String?,
    @SerializedName("locale")
    val locale: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("updatedAt")
    val updatedAt: String?,)
