/*
 * Carries four non-null strings: brand id, product SKU, support type and session id.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class GarmentSupportBusinessModel(
    val brandId: String,
    val productSku: String,
    val supportType: String,
    val sessionId: String
)
