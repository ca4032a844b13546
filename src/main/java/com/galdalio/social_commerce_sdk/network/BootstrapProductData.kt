/*
 * Holds the product's "data" object (brand, thumbnail and a nested price), each null when absent.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BootstrapProductData(
    @SerializedName("brand") val brand: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("price") val price: BootstrapPrice?
)
