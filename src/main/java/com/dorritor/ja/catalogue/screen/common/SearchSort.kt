/*
 * Product search sort options, each with a numeric value from 0 to 4 and a label resource. The
 * empty companion allows extension functions on SearchSort.
 */
package com.dorritor.ja.catalogue.screen.common

import com.dorritor.ja.catalogue.R

enum class SearchSort(val value: Int, val label: Int) {
    RECOMMENDED(0, R.string.search_product_sort_recommended),
    NEW(1, R.string.search_product_sort_new),
    LOWEST_PRICE(2, R.string.search_product_sort_lowest_price),
    HIGHEST_PRICE(3, R.string.search_product_sort_highest_price),
    RATING(4, R.string.search_product_sort_rating);

    companion object
}
