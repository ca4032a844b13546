/*
 * Wraps a mutable ArrayList of SearchHistory entries, which SearchHistoryMapper fills in entity
 * order.
 */
package com.dorritor.ja.catalogue.screen.productsearch.businessmodel

data class SearchHistoryBusinessModel(
    val searchHistories: ArrayList<SearchHistory>
)
