/*
 * Gson models for store basket responses. L2StoreBasket wraps one L2StoreBasketResult, and
 * L2StoreBaskets wraps a list of them. Each result carries an id, an etag, an order summary, a tax
 * policy, a purchasePriorityStock value and its pickup store. Each order summary line is a priced
 * entry with a currency and a display label.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

/**
 * One basket of a store, as the SPA BFF answers it.
 */
data class L2StoreBasket(
    @SerializedName("result") val result: L2StoreBasketResult?
)

data class L2StoreBaskets(
    @SerializedName("result") val result: List<L2StoreBasketResult>?
)

data class L2StoreBasketResult(
    @SerializedName("id") val id: String?,
    @SerializedName("etag") val etag: String?,
    @SerializedName("orderSummary") val orderSummary: OrderSummary?,
    @SerializedName("taxPolicy") val taxPolicy: String?,
    @SerializedName("purchasePriorityStock") val purchasePriorityStock: String?,
    @SerializedName("pickUpStore") val pickUpStore: PickUpStore?
) {
    /**
     * productsCount is a non-null Int, while each money line is an optional entry that may be
     * absent.
     */
    data class OrderSummary(
        @SerializedName("productsCount") val productsCount: Int,
        @SerializedName("itemsSubtotal") val itemsSubtotal: L2StoreBasketOrderSummaryEntryEntity?,
        @SerializedName("subtotal") val subtotal: L2StoreBasketOrderSummaryEntryEntity?,
        @SerializedName("tax") val tax: L2StoreBasketOrderSummaryEntryEntity?,
        @SerializedName("total") val total: L2StoreBasketOrderSummaryEntryEntity?
    )

    /**
     * The pickup store's id is a numeric Int here, while its name and g1ImsStoreId6 are strings.
     */
    data class PickUpStore(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String,
        @SerializedName("g1ImsStoreId6") val g1ImsStoreId6: String
    )
}

/**
 * One money line of an order summary: a Float value with a currency code and symbol, plus its
 * label.
 */
data class L2StoreBasketOrderSummaryEntryEntity(
    @SerializedName("price") val price: Price,
    @SerializedName("label") val label: String
) {
    data class Price(
        @SerializedName("currency") val currency: Currency,
        @SerializedName("value") val value: Float
    )

    data class Currency(
        @SerializedName("code") val code: String,
        @SerializedName("symbol") val symbol: String
    )
}
