/*
 * Persists search history in an ObjectBox box. putSearch works as an upsert: getExistData looks
 * for a stored entry that counts as the same search, and if one is found its id is copied onto the
 * new entry so box.put overwrites that row instead of adding a new one. getSearch returns a live
 * query ordered newest first, filtered by region until history has been migrated. The migrate and
 * clear methods replace, rewrite or delete rows in bulk.
 */
package com.quamenix.data.history

import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchHistory_
import com.quamenix.data.history.entity.SearchType
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Observable

class SearchLocalBox(private val box: Box<SearchHistory>) : SearchLocal {
    override fun putSearch(history: SearchHistory): Long {
        val data = getExistData(history)
        return box.put(
            if (data == null) {
                history
            } else {
                // Example: storing keyword "Shoes" when "shoes" already exists with id 7 saves the
                // new entry under id 7, replacing that row's fields.
                history.copy(id = data.id)
            }
        )
    }

    override fun getSearch(region: String?, hasMigrated: Boolean): Observable<List<SearchHistory>> {
        val builder = box.query()

        // Migrated history is read across all regions. Otherwise only rows whose region equals the
        // given one, ignoring case, are returned, with a null region matched as an empty string.
        val query = if (hasMigrated) {
            builder.apply {
                orderDesc(SearchHistory_.timestamp)
            }
        } else {
            builder
                .equal(
                    SearchHistory_.region,
                    region ?: "",
                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                )
                .orderDesc(SearchHistory_.timestamp)
        }.build()

        // RxQuery emits the current results and emits again whenever the box changes.
        return RxQuery.observable(query)
    }

    override fun migrateRegionSearchHistory(region: String?) {
        // Loads every row and copies it with the new region, and the kept ids make put update the
        // rows in place.
        val oldList = box.query().build().find()

        val newList = oldList.map { oldHistory ->
            oldHistory.copy(region = region)
        }

        box.put(newList)
    }

    override fun migrateSearchHistory(historyList: List<SearchHistory>) {
        // Rows are cleared first, so afterwards the box holds exactly historyList.
        box.removeAll()
        box.put(historyList)
    }

    override fun clearAll() {
        box.removeAll()
    }

    override fun clearByRegion(region: String?) {
        val query = box.query()
            .equal(
                SearchHistory_.region,
                region ?: "",
                QueryBuilder.StringOrder.CASE_INSENSITIVE
            )
            .build()

        query.remove()
    }

    override fun deleteSearch(id: Long) {
        box.remove(id)
    }

    // Finds a stored entry matching the history so that its id can be reused and the put replaces it.
    private fun getExistData(history: SearchHistory): SearchHistory? {
        return when {
            // Matches on keyword alone, ignoring case, so an entry of another type or region with
            // the same keyword is also reused.
            history.type == SearchType.KEYWORD || history.type == SearchType.FEATURE -> {
                box
                    .query()
                    .equal(
                        SearchHistory_.keyword,
                        history.keyword,
                        QueryBuilder.StringOrder.CASE_INSENSITIVE
                    )
                    .build()
                    .findFirst()
            }
            history.type == SearchType.NEWCATEGORY -> {
                box
                    .query()
                    .equal(
                        SearchHistory_.url,
                        history.url.toString(),
                        QueryBuilder.StringOrder.CASE_INSENSITIVE
                    )
                    .build()
                    .findFirst()
            }
            else -> {
                // Other types match on classId, which must be non-null here or !! throws. They
                // also match on categoryId, and a null categoryId matches only rows that have no
                // category.
                val builder = box
                    .query()
                    .equal(
                        SearchHistory_.classId,
                        history.classId!!.toLong()
                    )

                val query = if (history.categoryId == null) {
                    builder.isNull(SearchHistory_.categoryId)
                } else {
                    builder.equal(SearchHistory_.categoryId, history.categoryId.toLong())
                }.build()

                query.findFirst()
            }
        }
    }

    companion object
}
