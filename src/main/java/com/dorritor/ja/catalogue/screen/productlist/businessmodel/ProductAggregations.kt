/*
 * Describes the filter options for a product list: a store, an inventory condition, and lists of
 * sizes, colors, prices, flags and taxonomy levels, with a nested type for each option and three
 * price format strings.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

import com.dorritor.ja.catalogue.R

data class ProductAggregations(
    val store: Store,
    val inventoryCondition: InventoryCondition,
    val sizes: ArrayList<Size>,
    val colors: ArrayList<Color>,
    val prices: ArrayList<Price>,
    val flags: ArrayList<Flag>,
    val genders: ArrayList<Taxonomy>,
    val categories: ArrayList<Taxonomy>,
    val subCategories: ArrayList<Taxonomy>,
    val additionalSubCategories: ArrayList<Taxonomy>
) {

    /**
     * These are format strings for String.format. JP needs an integral argument, since %d rejects
     * a Float. US keeps two decimals, so 1234.5f gives $1,234.50, and KR keeps none, so 1234.5f
     * gives 1,235원.
     */
    enum class PriceFormat(val value: String) {
        JP("¥%,d"),
        US("$%,.2f"),
        KR("%,.0f원")
    }

    /**
     * Store is open so it can be subclassed; NullStore carries no data.
     */
    open class Store {
        class NullStore : Store()
    }

    data class Price(
        val key: Int,
        val value: Float,
        val isMax: Boolean
    )

    data class Flag(
        val code: String,
        val name: String
    )

    data class Size(
        val codes: ArrayList<String>,
        val name: String
    )

    data class Color(
        val filterCode: String?,
        val textColorHex: String,
        val backgroundColorHex: String,
        val name: String,
        val code: String
    )

    data class Taxonomy(
        val id: Int,
        val name: String
    )

    /**
     * The codes are 1, 0 and 2, so code order differs from declaration order.
     */
    enum class InventoryCondition(val code: Int, val labelId: Int) {
        STORE_AND_ONLINE(1, R.string.online_and_store),
        ONLINE_ONLY(0, R.string.online_store),
        STORE_ONLY(2, R.string.no_stock_store_stock);

        /**
         * The empty companion lets extension functions be attached to it.
         */
        companion object
    }
}
