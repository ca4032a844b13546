/*
 * Wraps the recommended store models; storeItems refers to the same ArrayList that was passed in.
 */
package com.dorritor.ja.catalogue.screen.search.businessmodel

data class SearchRecommendedStoresBusinessModel(
    private val _stores: ArrayList<SearchRecommendedStoreBusinessModel>
) {
    val storeItems = _stores
}
