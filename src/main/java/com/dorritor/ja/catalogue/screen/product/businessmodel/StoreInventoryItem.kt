/*
 * Describes one store row for inventory: title, subtitle, an icon as an Int, distance as text,
 * stock status, purchase availability as a string and the displayed store type.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class StoreInventoryItem(
    val title: String? = null,
    val subTitle: String? = null,
    val icon: Int? = null,
    val distanceToStore: String? = null,
    val stockStatus: ProductStoreStockStatus? = null,
    val storeInvPurchaseAvailable: String? = null,
    val g1ImsStoreId6: String? = null,
    val displayedStoreType: DisplayedStoreType? = null
)
