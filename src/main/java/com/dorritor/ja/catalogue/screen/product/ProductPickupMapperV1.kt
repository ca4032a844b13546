/*
 * Converts a ProductPickup response into a ProductPickupBusinessModel. It keeps the response's map
 * keys and turns each element of each value list into a ProductPickupItem. Flag colors are
 * resolved to color resources along the way. Only transform does any work: the two list methods
 * throw UnsupportedOperationException. Input is typed Any and is cast on entry, so any other type
 * fails with ClassCastException.
 */
package com.dorritor.ja.catalogue.screen.product

import com.quamenix.data.common.Mapper
import com.quamenix.data.product.entity.ProductPickup
import com.dorritor.ja.catalogue.screen.home.businessmodel.FlagColor
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductFlag
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupBusinessModel
import com.dorritor.ja.catalogue.screen.product.businessmodel.ProductPickupItem

class ProductPickupMapperV1 : Mapper<Any, Any> {
    override fun transform(entity: Any): ProductPickupBusinessModel {
        // After this smart cast, the outer entity is a ProductPickup; if the argument is anything
        // else, the cast throws before anything is built.
        entity as ProductPickup
        // If result is null, the model gets an empty mutable map; otherwise every key is kept and
        // only the list values are rebuilt.
        return ProductPickupBusinessModel(
            entity.result?.mapValues {
                // The lambda parameter shadows the outer entity, so inside this block entity means
                // one list element, not the whole response.
                it.value.map { entity ->
                    val name = entity.name
                    // Takes the first main image; the URL is null if any link in the chain is null
                    // or the list is empty.
                    val url = entity.listImages?.main?.firstOrNull()?.url
                    val price = entity.prices?.price
                    val currency = entity.prices?.currency
                    val productId = entity.productId
                    // Flags with a null code or name are dropped first, which is what makes the !!
                    // below unable to throw; a null flags list becomes an empty list.
                    val flags =
                        entity.flags?.filter { flag ->
                            flag.code != null && flag.name != null
                        }?.map { flag ->
                            ProductFlag(
                                id = flag.id,
                                code = flag.code!!,
                                name = flag.name!!,
                                type = flag.type,
                                flagColor = when {
                                    // With no flagColor, the color follows type, and unknown types
                                    // fall back to NORMAL. For example, a null flagColor with type
                                    // equal to DISCOUNT.type gives DISCOUNT.colorRes. A flagColor
                                    // found in DISCOUNT.keys gives DISCOUNT, and any other
                                    // flagColor gives NORMAL.
                                    flag.flagColor == null -> when {
                                        flag.type == FlagColor.NORMAL.type -> FlagColor.NORMAL.colorRes
                                        flag.type == FlagColor.DISCOUNT.type -> FlagColor.DISCOUNT.colorRes
                                        else -> FlagColor.NORMAL.colorRes
                                    }
                                    FlagColor.DISCOUNT.keys.contains(
                                        flag.flagColor
                                    ) -> FlagColor.DISCOUNT.colorRes
                                    else -> FlagColor.NORMAL.colorRes
                                },
                                description = flag.description,
                                representative = flag.representative
                            )
                        } ?: listOf()
                    val discountFlag = entity.prices?.discountFlag
                    val isFavorite = entity.isFavorite
                    val l1Id = entity.l1Id
                    // Uses the code of the first color whose displayCode equals
                    // repColorDisplayCode; no match or no colors yields an empty string rather
                    // than null.
                    val colorCode = entity.colors?.find { color ->
                        color.displayCode == entity.repColorDisplayCode
                    }?.code ?: ""
                    val l2Id = entity.repSku?.l2Id
                    val priceGroupSequence = entity.priceGroupSequence
                    // Both dual-display values are null whenever prices or dualDisplayOriginPrice
                    // is missing.
                    val listPrice = entity.prices?.dualDisplayOriginPrice?.displayedPrice()
                    val listCurrency = entity.prices?.dualDisplayOriginPrice?.displayedCurrency()
                    // Flags are copied into a new ArrayList, so the item does not share the list
                    // built above.
                    ProductPickupItem(
                        name = name,
                        mainImageUrl = url,
                        currency = currency,
                        price = price,
                        productId = productId,
                        flags = ArrayList(flags),
                        discount = discountFlag,
                        isFavorite = isFavorite,
                        l1Id = l1Id,
                        colorCode = colorCode,
                        l2Id = l2Id,
                        priceGroupSequence = priceGroupSequence,
                        dualPrice = listPrice,
                        dualPriceCurrency = listCurrency
                    )
                }
            } ?: mutableMapOf())
    }

    /**
     * The cast runs before the throw, so a wrong type raises ClassCastException instead of
     * UnsupportedOperationException.
     */
    override fun transformToList(entity: Any): MutableList<Any> {
        entity as ProductPickup
        throw UnsupportedOperationException("The operation is not supported.")
    }

    /**
     * Always throws, whatever the list holds.
     */
    override fun transformList(entities: List<Any>): MutableList<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
