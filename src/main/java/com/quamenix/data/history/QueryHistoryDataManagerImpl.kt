package com.quamenix.data.history

import com.quamenix.data.common.Mapper
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

class QueryHistoryDataManagerImpl<T : Any>(
    @JvmField val local: SearchLocal,
    private val mapper: Mapper<List<SearchHistory>, T>
) : QueryHistoryDataManager<T> {
    override fun addSearchQuery(query: String, region: String?): Completable {
        // The entry is built and stored only when the Completable is subscribed.
        return Completable.fromAction {
            local.putSearch(
                SearchHistory(
                    keyword = query,
                    region = region
                )
            )
        }
    }

    override fun addSearchCategory(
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
    ): Completable {
        // The timestamp and type are fixed when this is called, not when the Completable is
        // subscribed.
        val timestamp = System.currentTimeMillis()
        val searchType = SearchType.getByValue(type)

        val history = SearchHistory(
            type = searchType,
            keyword = keyword,
            url = url,
            timestamp = timestamp,
            classId = classId,
            className = className,
            categoryId = categoryId,
            categoryName = categoryName,
            subCategoryId = subCategoryId,
            subCategoryName = subCategoryName,
            position = position,
            extra1 = extra1,
            extra2 = extra2,
            region = region
        )
        return Completable.fromAction {
            local.putSearch(history)
        }
    }

    /**
     * The cast is unchecked, so a T that does not match the mapper's output fails only when items
     * are used downstream.
     */
    @Suppress("unchecked_cast")
    override fun getSearchHistoryStream(region: String?, hasMigrated: Boolean): Observable<T> {
        val stream = local.getSearch(region, hasMigrated)
        return stream.map(mapper::transform) as Observable<T>
    }

    override fun migrateSearchHistory(queryList: List<SearchHistory>): Completable {
        return Completable.fromAction {
            local.migrateSearchHistory(queryList)
        }
    }

    /**
     * Runs on the caller's thread immediately, unlike the Completable-returning methods.
     */
    override fun migrateRegionSearchHistory(region: String?) {
        local.migrateRegionSearchHistory(region)
    }

    override fun clearSearchHistory(): Completable {
        return Completable.fromAction {
            local.clearAll()
        }
    }

    override fun deleteSearchHistory(id: Long): Completable {
        return Completable.fromAction {
            local.deleteSearch(id)
        }
    }
}
