/*
 * Maps an L2StoreBaskets response, which holds a list of baskets, into an
 * L2StoreBasketsResultBusinessModel that wraps one L2StoreBasketResultBusinessModel per basket, in
 * the same order. A null result gives an empty wrapper. The companion repeats the
 * toOrderSummaryEntry conversion from L2StoreBasketResultMapper, so any change to price mapping
 * has to be made in both places to keep single and list results consistent. Only transform is
 * supported; the other two methods cast and then throw.
 */
package com.dorritor.ja.catalogue.screen.storebasket

import com.quamenix.data.common.Mapper
import com.quamenix.data.storebasket.entity.L2StoreBaskets
import com.quamenix.data.storebasket.entity.L2StoreBasketOrderSummaryEntryEntity
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.Currency
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketOrderSummary
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketOrderSummaryEntry
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketResultBusinessModel
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.L2StoreBasketsResultBusinessModel
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.Price
import com.dorritor.ja.catalogue.screen.storebasket.businessmodel.StoreInfo

class L2StoreBasketsResultMapper : Mapper<Any, Any> {
    override fun transform(entity: Any): Any {
        // The cast throws ClassCastException if the input is not an L2StoreBaskets.
        entity as L2StoreBaskets
        // Treating a null result as an empty list means the returned wrapper always exists, even
        // when it holds no baskets.
        val results = entity.result ?: emptyList()
        // Each basket is mapped like L2StoreBasketResultMapper does it. The difference is that
        // taxPolicy is passed as it is, with no "" fallback.
        val storeBaskets = results.map { result ->
            L2StoreBasketResultBusinessModel(
                result.id,
                result.etag,
                result.orderSummary?.let {
                    // Built only when the basket has an order summary; each of the four entries
                    // below is null when its source is null.
                    L2StoreBasketOrderSummary(
                        it.productsCount,
                        it.itemsSubtotal?.let {
                            // This inner it is the entry entity and shadows the summary it.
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
                result.taxPolicy,
                result.purchasePriorityStock ?: "",
                result.pickUpStore?.let {
                    // Only id, name and g1ImsStoreId6 of the pick-up store are carried over.
                    StoreInfo(
                        it.id,
                        it.name,
                        it.g1ImsStoreId6
                    )
                }
            )
        }
        // The mapped List is copied into a new ArrayList before it is handed to the wrapper.
        return L2StoreBasketsResultBusinessModel(ArrayList(storeBaskets))
    }

    override fun transformList(entities: List<Any>): List<Any> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: Any): List<Any> {
        // The cast comes before the throw, so a wrong type fails with ClassCastException.
        entity as L2StoreBaskets
        throw UnsupportedOperationException("The operation is not supported.")
    }

    companion object {
        @JvmStatic
        fun toOrderSummaryEntry(entity: L2StoreBasketOrderSummaryEntryEntity): L2StoreBasketOrderSummaryEntry {
            // The currency code and symbol, the price value and the label are copied field by
            // field from the entity into new business objects.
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
