/*
 * Holds store stock entries keyed by ProductVariationKey, kept in insertion order by the
 * LinkedHashMap.
 */
package com.dorritor.ja.catalogue.screen.inventory.businessmodel

import java.util.LinkedHashMap

data class InventoryStoresBusinessModel constructor(
    val storesStockItems: LinkedHashMap<ProductVariationKey, InventoryStoreItem>
)
