/*
 * Holds one basket result: every field may be null except purchasePriorityStock, which is always a
 * string.
 */
package com.dorritor.ja.catalogue.screen.storebasket.businessmodel

data class L2StoreBasketResultBusinessModel(
    val id: String?,
    val etag: String?,
    val orderSummary: L2StoreBasketOrderSummary?,
    val taxPolicy: String?,
    val purchasePriorityStock: String,
    val pickUpStore: StoreInfo?,
)
