/*
 * Groups a product count with four priced entries (items subtotal, subtotal, tax and total), each
 * of which may be null.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class L2StoreBasketOrderSummary(
    val productsCount: Int,
    val itemsSubtotal: L2StoreBasketOrderSummaryEntry?,
    val subtotal: L2StoreBasketOrderSummaryEntry?,
    val tax: L2StoreBasketOrderSummaryEntry?,
    val total: L2StoreBasketOrderSummaryEntry?,
)
