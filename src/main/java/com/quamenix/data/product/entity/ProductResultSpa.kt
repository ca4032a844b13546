/*
 * Gson model of the SPA BFF product list: items holds products with images, prices, a
 * representative and colours. The shape differs from ProductPickup.Product. Images are keyed maps,
 * prices split into base and promo, and flags sit under representative together with its colour
 * and l2Id.
 */
package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Products as the SPA BFF lists them.
 */
data class ProductResultSpa(
    @SerializedName("items") val items: List<Item>?
) {
    data class Item(
        @SerializedName("name") val name: String?,
        @SerializedName("images") val images: Images?,
        @SerializedName("prices") val prices: Prices?,
        @SerializedName("productId") val productId: String?,
        @SerializedName("representative") val representative: Representative?,
        @SerializedName("l1Id") val l1Id: String?,
        @SerializedName("colors") val colors: List<Color>?
    )

    /**
     * main is a map from a string key to an image, not a list as in ProductPickup.
     */
    data class Images(
        @SerializedName("main") val main: Map<String, MainImage>?
    )

    data class MainImage(
        @SerializedName("image") val image: String?
    )

    data class Prices(
        @SerializedName("base") val base: Price?,
        @SerializedName("promo") val promo: Price?
    )

    /**
     * value is a Double and currency is an object holding only a code, unlike ProductPickup's
     * Float price and plain currency string.
     */
    data class Price(
        @SerializedName("value") val value: Double?,
        @SerializedName("currency") val currency: Currency?
    )

    data class Currency(
        @SerializedName("code") val code: String?
    )

    data class Representative(
        @SerializedName("flags") val flags: Flags?,
        @SerializedName("color") val color: Color?,
        @SerializedName("l2Id") val l2Id: String?
    )

    data class Flags(
        @SerializedName("priceFlags") val priceFlags: List<PriceFlag>?
    )

    /**
     * id is a non-null Int, so it never reads as null, while the other fields may.
     */
    data class PriceFlag(
        @SerializedName("id") val id: Int,
        @SerializedName("code") val code: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("flagColor") val flagColor: String?
    )

    data class Color(
        @SerializedName("displayCode") val displayCode: String?,
        @SerializedName("code") val code: String?
    )
}
