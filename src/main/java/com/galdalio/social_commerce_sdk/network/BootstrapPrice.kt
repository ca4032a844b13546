/*
 * Gson fills this price from its amount, currency and original keys; an absent key leaves null.
 */
package com.galdalio.social_commerce_sdk.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BootstrapPrice(
    @field:SerializedName("amount") val amount: Double?,
    @field:SerializedName("currency") val currency: String?,
    @field:SerializedName("original") val original: Double?
)
