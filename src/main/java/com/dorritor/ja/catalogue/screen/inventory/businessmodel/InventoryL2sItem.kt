/*
 * Describes the stock state of one L2s inventory entry; the arrival description is nullable and
 * may be absent.
 */
package com.dorritor.ja.catalogue.screen.inventory.businessmodel

import com.dorritor.ja.catalogue.screen.common.InventoryStockStatus

data class InventoryL2sItem constructor(
    val stockQuantity: Int,
    val stockStatus: InventoryStockStatus,
    val arrivalDescription: String?,
    val backInStockAvailable: Boolean
)
