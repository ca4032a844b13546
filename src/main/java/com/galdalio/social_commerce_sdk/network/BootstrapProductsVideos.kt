/*
 * Parses only sortOrder from a product's "productsVideos" object, null when absent.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BootstrapProductsVideos(
    @SerializedName("sortOrder") val sortOrder: Int?
)
