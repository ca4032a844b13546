/*
 * Gson model for one product in a bootstrap response; every field is nullable, so a key missing
 * from the JSON leaves that property null.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BootstrapProduct(
    @SerializedName("id") val id: String?,
    @SerializedName("orgId") val orgId: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("locale") val locale: String?,
    @SerializedName("data") val data: BootstrapProductData?,
    @SerializedName("lastEditedBy") val lastEditedBy: String?,
    @SerializedName("sourceUrl") val sourceUrl: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
    @SerializedName("deletedAt") val deletedAt: String?,
    @SerializedName("productsVideos") val productsVideos: BootstrapProductsVideos?
)
