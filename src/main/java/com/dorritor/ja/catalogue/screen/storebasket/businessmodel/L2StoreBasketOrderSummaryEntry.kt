/*
 * Pairs a Price with a text label for one summary entry.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class L2StoreBasketOrderSummaryEntry(
    val price: Price,
    val label: String,
)
