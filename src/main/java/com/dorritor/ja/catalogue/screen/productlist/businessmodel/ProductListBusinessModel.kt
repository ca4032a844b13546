/*
 * Bundles a product list result: its items, an optional total count, a title, aggregations, and
 * relaxed queries with their items.
 */
package com.dorritor.ja.catalogue.screen.productlist.businessmodel

data class ProductListBusinessModel(
    val unfilteredItems: ArrayList<Item>,
    val totalCount: Int?,
    val title: String,
    val aggregations: ProductAggregations,
    val relaxedQueries: ArrayList<String>,
    val relaxedQueryItems: ArrayList<QueryRelaxationItemData>
) {
    companion object
}
