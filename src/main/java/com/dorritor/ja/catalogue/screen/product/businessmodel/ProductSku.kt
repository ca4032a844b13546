/*
 * Describes one purchasable SKU: its color, size and PLD attributes, its base, promo and dual
 * prices, its flags and purchase limit, and its stock and availability for sale, display,
 * back-in-stock and search in other stores.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

/**
 * priceBase defaults to 0.0 and every Boolean to false, so a SKU built without data reads as
 * unavailable with a zero base price, while optional prices such as pricePromo and dualPrice stay
 * null.
 */
data class ProductSku(
    val currency: String? = null,
    val color: ProductAttribute? = null,
    val l2Id: String? = null,
    val alterationGroupId: String? = null,
    val skuCode: String? = null,
    val priceBase: Double = 0.0,
    val pricePromo: Double? = null,
    val size: ProductAttribute? = null,
    val flags: ArrayList<ProductFlag>? = null,
    val pld: ProductPld? = null,
    val stockQuantity: Int = 0,
    val salesAvailable: Boolean = false,
    val displayAvailable: Boolean = false,
    val isFavorite: Boolean = false,
    val backInStockAvailable: Boolean = false,
    val limitedPurchase: LimitedPurchase? = null,
    val searchInOtherStoresAvailable: Boolean = false,
    val stockStatus: ProductStoreStockStatus? = null,
    val discount: Double? = null,
    val isRepresentative: Boolean = false,
    val dualPrice: Double? = null,
    val dualPriceCurrency: String? = null,
    val arrivalDescription: String? = null
)
