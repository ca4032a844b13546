/*
 * Gson model of the size-estimation support answer. Every field is nullable, so missing keys
 * arrive as null.
 */
package com.quamenix.data.bodygram.entity

import com.google.gson.annotations.SerializedName

/**
 * Whether a product is supported by the size estimation, and for which session.
 */
data class GarmentSupportResponse(
    @SerializedName("support") val support: Support?
) {
    data class Support(
        @SerializedName("supportedProduct") val supportedProduct: SupportedProduct?,
        @SerializedName("supportType") val supportType: String?,
        @SerializedName("sessionId") val sessionId: String?
    )

    /**
     * Names the supported product by its brand id and SKU.
     */
    data class SupportedProduct(
        @SerializedName("brandId") val brandId: String?,
        @SerializedName("productSku") val productSku: String?
    )
}
