/*
 * Storage for SearchHistory entries, each given its ObjectBox id when first stored. deleteSearch
 * removes one entry by id, clearByRegion removes one region's entries, and clearAll removes every
 * entry.
 */
package com.quamenix.data.history

import com.quamenix.data.history.entity.SearchHistory
import io.reactivex.rxjava3.core.Observable

/**
 * Where the search history is stored.
 */
interface SearchLocal {
    fun putSearch(history: SearchHistory): Long

    fun getSearch(region: String?, hasMigrated: Boolean): Observable<List<SearchHistory>>

    fun migrateRegionSearchHistory(region: String?)

    fun migrateSearchHistory(historyList: List<SearchHistory>)

    fun clearAll()

    fun clearByRegion(region: String?)

    fun deleteSearch(id: Long)
}
