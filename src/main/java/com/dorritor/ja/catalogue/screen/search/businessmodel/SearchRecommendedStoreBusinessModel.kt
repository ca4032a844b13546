/*
 * Holds one recommended store for search results and, at construction, builds a displayName by
 * putting any status comments in parentheses before the trimmed store name.
 */
package com.dorritor.ja.catalogue.screen.search.businessmodel

import com.quamenix.data.search.entity.BusinessStatus
import com.dorritor.ja.catalogue.ext.isNotNullOrEmpty
import com.dorritor.ja.catalogue.screen.common.DisplayedStoreType

data class SearchRecommendedStoreBusinessModel(
    val storeId: String,
    val storeName: String,
    val g1ImsStoreId6: String,
    val stockStatus: StockAvailabilityStatus? = null,
    val displayedStoreType: DisplayedStoreType = DisplayedStoreType.UNKNOWN,
    val businessStatusComment: String?,
    val irregularOpenTimeComment: String?,
    val businessStatus: BusinessStatus,
    val orderAndPickFlag: Boolean,
    val isAlsoRecommendedStore: Boolean
) {
    /**
     * Declared in the body, so it is left out of the data class's equals, hashCode and toString,
     * while copy runs init again and recomputes it.
     */
    val displayName: String

    init {
        val displayName = StringBuilder()
        // A null comment makes the safe call give null, which is not true, so it is skipped.
        // Example: "Closed", "Late" and " Shop " give "(Closed) (Late)Shop", because only the
        // first part ends with a space.
        if (businessStatusComment?.isNotNullOrEmpty() == true) {
            displayName.append("(").append(businessStatusComment).append(") ")
        }
        if (irregularOpenTimeComment?.isNotNullOrEmpty() == true) {
            displayName.append("(").append(irregularOpenTimeComment).append(")")
        }
        displayName.append(storeName.trim())
        this.displayName = displayName.toString()
    }
}
