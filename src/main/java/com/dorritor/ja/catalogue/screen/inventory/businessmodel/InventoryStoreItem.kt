/*
 * Holds one store-inventory stock state, with a purchase-availability flag and a flag that
 * disables the size chip.
 */
package com.dorritor.ja.catalogue.screen.inventory.businessmodel

import com.dorritor.ja.catalogue.screen.common.StockStatus

data class InventoryStoreItem constructor(
    val storeInvPurchaseAvailable: Boolean,
    val stockStatus: StockStatus,
    val disableSizeChip: Boolean
)
