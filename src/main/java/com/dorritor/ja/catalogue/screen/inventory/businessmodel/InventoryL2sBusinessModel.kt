/*
 * Holds L2s inventory entries keyed by ProductColorKey, kept in insertion order by the
 * LinkedHashMap.
 */
package com.dorritor.ja.catalogue.screen.inventory.businessmodel

import java.util.LinkedHashMap

data class InventoryL2sBusinessModel(
    val inventoryItems: LinkedHashMap<ProductColorKey, InventoryL2sItem>
)
