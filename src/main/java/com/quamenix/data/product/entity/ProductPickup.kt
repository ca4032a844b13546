/*
 * Gson model of product pickups: result maps each pickup key to its list of products. Each Product
 * nests images, prices with an optional dual-display original price, flags, colours and a
 * representative SKU. Nearly every field is nullable, so an absent JSON value reads as null and
 * callers must check.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Picked-up products, listed under their pickup's key.
 */
data class ProductPickup(
    @SerializedName("result") val result: Map<String, List<Product>>?
) {
    /**
     * A product in a pickup list; besides name and prices it carries isFavorite, l1Id,
     * priceGroupSequence and a repSku that holds only an l2Id.
     */
    data class Product(
        @SerializedName("name") val name: String?,
        @SerializedName("listImages") val listImages: ListImages?,
        @SerializedName("prices") val prices: Prices?,
        @SerializedName("productId") val productId: String?,
        @SerializedName("flags") val flags: List<Flag>?,
        @SerializedName("isFavorite") val isFavorite: Boolean?,
        @SerializedName("l1Id") val l1Id: String?,
        @SerializedName("colors") val colors: List<Color>?,
        @SerializedName("repColorDisplayCode") val repColorDisplayCode: String?,
        @SerializedName("repSku") val repSku: RepSku?,
        @SerializedName("priceGroupSequence") val priceGroupSequence: String?
    )

    /**
     * Only the main image list is mapped, and each Image is just a url.
     */
    data class ListImages(
        @SerializedName("main") val main: List<Image>?
    )

    data class Image(
        @SerializedName("url") val url: String?
    )

    /**
     * price is a Float, so amounts carry float precision; currency is a plain string here.
     */
    data class Prices(
        @SerializedName("price") val price: Float?,
        @SerializedName("currency") val currency: String?,
        @SerializedName("discountFlag") val discountFlag: Boolean?,
        @SerializedName("dualDisplayOriginPrice") val dualDisplayOriginPrice: DualDisplayOriginPrice?
    )

    /**
     * The original price shown beside the price, in its own currency.
     */
    data class DualDisplayOriginPrice(
        @SerializedName("price") val price: Float?,
        @SerializedName("currency") val currency: String?
    ) {
        /**
         * Both accessors return the stored fields unchanged, null included.
         */
        fun displayedPrice(): Float? = price

        fun displayedCurrency(): String? = currency
    }

    /**
     * id and representative are non-null primitives, so unlike the other fields they never read as
     * null.
     */
    data class Flag(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("flagColor") val flagColor: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("representative") val representative: Boolean
    )

    data class Color(
        @SerializedName("displayCode") val displayCode: String?,
        @SerializedName("code") val code: String?
    )

    data class RepSku(
        @SerializedName("l2Id") val l2Id: String?
    )
}
