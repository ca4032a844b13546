/*
 * Search history operations as RxJava streams, generic over T, the value the history stream emits.
 * addSearchCategory records a category search with its class, category and subcategory ids and
 * names, a position and two extra strings. The region may be null throughout. deleteSearchHistory
 * removes the single entry with that id.
 */
package com.quamenix.data.history

import com.quamenix.data.history.entity.SearchHistory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * The search history: keywords and categories searched, per region, newest first.
 */
interface QueryHistoryDataManager<T : Any> {
    fun addSearchQuery(query: String, region: String?): Completable

    fun addSearchCategory(
        type: Int,
        keyword: String,
        url: String,
        classId: Int?,
        className: String?,
        categoryId: Int?,
        categoryName: String?,
        subCategoryId: Int?,
        subCategoryName: String?,
        position: Int,
        extra1: String?,
        extra2: String?,
        region: String?
    ): Completable

    fun getSearchHistoryStream(region: String?, hasMigrated: Boolean): Observable<T>

    fun migrateSearchHistory(queryList: List<SearchHistory>): Completable

    fun migrateRegionSearchHistory(region: String?)

    fun clearSearchHistory(): Completable

    fun deleteSearchHistory(id: Long): Completable
}
