/*
 * Holds one product as a list shows it: name, price with discount state and currency, image,
 * identifiers, color, gender, flags, sizes, rating and favorite state.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

/**
 * Nullable fields may be absent, and copy() shares the flags and sizes lists rather than cloning
 * them.
 */
data class Item(
    val name: String,
    val price: Float,
    val discounted: Boolean,
    val currency: String,
    val imageUrl: String,
    val productId: String,
    val l1id: String,
    val repL2Id: String?,
    val colorChip: String,
    val gender: String,
    val repColorDisplayCode: String?,
    val repColorCode: String?,
    val flags: ArrayList<String>,
    val sizes: ArrayList<String>,
    val rateAverage: Float?,
    val rateCount: Int?,
    val isFavorite: Boolean,
    val priceGroupSequence: String?,
    val dualPrice: String?,
    val dualPriceCurrency: String?,
    val storeStockOnly: Boolean?
)
