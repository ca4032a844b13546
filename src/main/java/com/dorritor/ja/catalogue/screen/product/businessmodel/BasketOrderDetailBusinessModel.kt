/*
 * Summarises a basket: item count, currency, and subtotal, alteration and total prices as Float
 * values.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class BasketOrderDetailBusinessModel(
    val basketId: String?,
    val count: Int,
    val currency: String?,
    val subtotalPrice: Float,
    val alterationTotalPrice: Float,
    val hasAlteration: Boolean,
    val totalPrice: Float,
)
