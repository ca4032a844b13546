/*
 * Gson model of the basket count response: result.productsCount holds nullable counts for the ec,
 * store and guest baskets, and any of them may be absent.
 */
package com.quamenix.data.storebasket.entity

import com.google.gson.annotations.SerializedName

/**
 * How many products the EC, store and guest baskets hold.
 */
data class BasketProductCount(
    @SerializedName("result") val result: Result?
) {
    data class Result(
        @SerializedName("productsCount") val productsCount: ProductsCount?
    )

    data class ProductsCount(
        @SerializedName("ec") val ec: Int?,
        @SerializedName("store") val store: Int?,
        @SerializedName("guest") val guest: Int?
    )
}
