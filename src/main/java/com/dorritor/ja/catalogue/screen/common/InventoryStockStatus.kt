/*
 * Describes each stock state with a numeric raw value, a text resource, and flags for whether the
 * item can be bought and is a pre-order. Raw values run from 1 (OUT_OF_STOCK) to 6 (PRE_ORDER),
 * and UNKNOWN takes 99. UNKNOWN and OUT_OF_STOCK are the only entries with isAvailable false.
 * PRE_ORDER is the only one with isPreOrder true, and every entry sets iconResId to null.
 */
package com.dorritor.ja.catalogue.screen.common

import androidx.annotation.DrawableRes
import com.dorritor.ja.catalogue.R

/**
 * iconResId is optional and defaults to null when an entry omits it.
 */
enum class InventoryStockStatus(
    val rawValue: Int,
    val isAvailable: Boolean,
    val stockTextResId: Int,
    val isPreOrder: Boolean,
    @DrawableRes val iconResId: Int? = null
) {
    OUT_OF_STOCK(
        1,
        isAvailable = false,
        stockTextResId = R.string.common_products_stock_status_out_of_stock,
        isPreOrder = false,
        iconResId = null
    ),
    LOW_STOCK(
        2,
        isAvailable = true,
        stockTextResId = R.string.common_products_stock_status_remaining_stock,
        isPreOrder = false,
        iconResId = null
    ),
    IN_STOCK(
        3,
        isAvailable = true,
        stockTextResId = R.string.common_products_stock_status_in_stock,
        isPreOrder = false,
        iconResId = null
    ),
    BACK_ORDER_MAY_TRANSIT(
        4,
        isAvailable = true,
        stockTextResId = R.string.common_products_stock_status_can_backorder,
        isPreOrder = false,
        iconResId = null
    ),
    BACK_ORDER_WILL_TRANSIT(
        5,
        isAvailable = true,
        stockTextResId = R.string.common_products_stock_status_backorder_in_transit,
        isPreOrder = false,
        iconResId = null
    ),
    PRE_ORDER(
        6,
        isAvailable = true,
        stockTextResId = R.string.common_products_stock_status_tentative_pre_order,
        isPreOrder = true,
        iconResId = null
    ),
    /**
     * 99 sits apart from the 1–6 range of known states.
     */
    UNKNOWN(
        99,
        isAvailable = false,
        stockTextResId = R.string.common_products_stock_status_unknown,
        isPreOrder = false,
        iconResId = null
    );

    /**
     * The empty companion lets extension functions be declared on InventoryStockStatus itself.
     */
    companion object
}
