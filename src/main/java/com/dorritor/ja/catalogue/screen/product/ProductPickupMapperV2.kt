/*
 * Builds the same ProductPickupBusinessModel as V1, but from a ProductResultSpa. All items go
 * under one fixed map key. Each item becomes a ProductPickupItem with prices, image,
 * representative flags and color read from different fields than in V1. Favorite and dual-price
 * fields are never filled. Only transform works; the list methods throw.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.product.entity.ProductResultSpa
import com.dorritor.ja.catalogue.screen.home.businessmodel.FlagColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductFlag
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupItem

class ProductPickupMapperV2 : Mapper<Any, Any> {
    override fun transform(entity: Any): ProductPickupBusinessModel {
        // A non-ProductResultSpa argument throws ClassCastException here.
        entity as ProductResultSpa
        // The map always has exactly one entry; if items is null, that entry holds an empty list.
        return ProductPickupBusinessModel(
            mapOf(
                "" to (entity.items?.map {
                    val name = it.name
                    // Takes the first value of the main image map and reads its image field.
                    val url = it.images?.main?.values?.firstOrNull()?.image
                    // The base price is converted with toFloat, and the result is null if any
                    // level is missing.
                    val price = it.prices?.base?.value?.toFloat()
                    val currency = it.prices?.base?.currency?.code
                    val productId = it.productId
                    // Only the representative's priceFlags become flags, each with type
                    // "price_flag" and representative true. Unlike V1, nothing filters out a null
                    // code or name. A missing chain gives an empty list.
                    val flags = it.representative?.flags?.priceFlags?.map { priceFlag ->
                        ProductFlag(
                            priceFlag.id,
                            priceFlag.code,
                            priceFlag.name,
                            type = "price_flag",
                            flagColor = when {
                                // Color depends only on flagColor: a key in DISCOUNT.keys gives
                                // DISCOUNT, and anything else, including null, gives NORMAL.
                                FlagColor.DISCOUNT.keys.contains(
                                    priceFlag.flagColor
                                ) -> FlagColor.DISCOUNT.colorRes
                                else -> FlagColor.NORMAL.colorRes
                            },
                            representative = true)
                    } ?: listOf()
                    // Discount is true whenever a promo object exists, whatever it contains.
                    val discountFlag = it.prices?.promo != null
                    val l1Id = it.l1Id
                    // Matches the representative color's displayCode; no match yields null, not
                    // the empty string V1 uses.
                    val colorCode = it.colors?.firstOrNull { color ->
                        color.displayCode == it.representative?.color?.displayCode
                    }?.code
                    val l2Id = it.representative?.l2Id
                    // Every item gets the same fixed price group "00".
                    val priceGroup = "00"
                    // isFavorite, dualPrice and dualPriceCurrency are always null from this mapper.
                    ProductPickupItem(
                        name = name,
                        mainImageUrl = url,
                        currency = currency,
                        price = price,
                        productId = productId,
                        flags = ArrayList(flags),
                        discount = discountFlag,
                        isFavorite = null,
                        l1Id = l1Id,
                        colorCode = colorCode,
                        l2Id = l2Id,
                        priceGroupSequence = priceGroup,
                        dualPrice = null,
                        dualPriceCurrency = null
                    )
                } ?: listOf())))
    }

    /**
     * The cast runs first, so a wrong type throws ClassCastException before
     * UnsupportedOperationException.
     */
    override fun transformToList(entity: Any): MutableList<Any> {
        entity as ProductResultSpa
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Always throws.
     */
    override fun transformList(entities: List<Any>): MutableList<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
