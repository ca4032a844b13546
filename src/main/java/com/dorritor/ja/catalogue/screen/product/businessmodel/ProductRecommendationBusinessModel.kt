/*
 * Pairs an optional title and list of pickup items with a total count that is its own field, not
 * taken from the list size.
 */
package com.dorritor.ja.catalogue.screen.product.businessmodel

data class ProductRecommendationBusinessModel(
    val totalCount: Int = 0,
    val title: String? = null,
    val items: List<ProductPickupItem>? = null
) {
    companion object {
    }
}
