/*
 * Maps a single L2StoreBasket response into an L2StoreBasketResultBusinessModel. Each nested part
 * (the order summary, its four price entries and the pick-up store) is built only when its source
 * is non-null; otherwise it stays null. taxPolicy and purchasePriorityStock fall back to an empty
 * string. The companion's toOrderSummaryEntry turns each price entry into a Price with its
 * Currency and label.
 */
package com.dorritor.ja.catalogue.screen.storebasket

import com.quamenix.data.common.Mapper
import com.quamenix.data.storebasket.entity.L2StoreBasket
import com.quamenix.data.storebasket.entity.L2StoreBasketOrderSummaryEntryEntity
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.Currency
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketOrderSummary
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketOrderSummaryEntry
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketResultBusinessModel
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.Price
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.StoreInfo

class L2StoreBasketResultMapper : Mapper<Any, Any> {
    override fun transform(entity: Any): Any {
        // The cast smart-casts entity to L2StoreBasket and throws ClassCastException for any other
        // type.
        entity as L2StoreBasket
        val result = entity.result
        // When result is null, id, etag, the order summary and the store come out null, and the
        // two strings come out empty.
        return L2StoreBasketResultBusinessModel(
            result?.id,
            result?.etag,
            result?.orderSummary?.let {
                // productsCount is passed through unchanged; each of the four entries is mapped
                // independently, so any subset can be null.
                L2StoreBasketOrderSummary(
                    it.productsCount,
                    it.itemsSubtotal?.let {
                        // This inner it is the entry entity and shadows the outer order summary
                        // it.
                        toOrderSummaryEntry(it)
                    },
                    it.subtotal?.let {
                        toOrderSummaryEntry(it)
                    },
                    it.tax?.let {
                        toOrderSummaryEntry(it)
                    },
                    it.total?.let {
                        toOrderSummaryEntry(it)
                    }
                )
            },
            result?.taxPolicy ?: "",
            result?.purchasePriorityStock ?: "",
            result?.pickUpStore?.let {
                // Only id, name and g1ImsStoreId6 are copied from the pick-up store.
                StoreInfo(
                    it.id,
                    it.name,
                    it.g1ImsStoreId6
                )
            }
        )
    }

    override fun transformList(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: Any): List<Any> {
        // The cast runs before the throw, so a wrong type fails with ClassCastException first.
        entity as L2StoreBasket
        throw UnsupportedOperationException("The operation is not supported.")
    }

    companion object {
        @JvmStatic
        fun toOrderSummaryEntry(entity: L2StoreBasketOrderSummaryEntryEntity): L2StoreBasketOrderSummaryEntry {
            return L2StoreBasketOrderSummaryEntry(
                Price(
                    Currency(
                        entity.price.currency.code,
                        entity.price.currency.symbol
                    ), entity.price.value
                ),
                entity.label
            )
        }
    }
}
