/*
 * Converts a list of stored search-history entities into one business model wrapping an ArrayList
 * of SearchHistory, one entry per entity in the same order. The flat gender, class and category
 * columns of each entity become optional TaxonomyItems. Only the single-list transform is
 * supported, and both list-producing methods throw UnsupportedOperationException.
 */
package com.dorritor.ja.catalogue.screen.productsearch

import com.quamenix.data.common.Mapper
import com.quamenix.data.history.entity.SearchHistory as SearchHistoryEntity
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistory
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchType

class SearchHistoryMapper : Mapper<List<SearchHistoryEntity>, SearchHistoryBusinessModel> {
    override fun transform(entity: List<SearchHistoryEntity>): SearchHistoryBusinessModel {
        // A taxonomy item is created only when its name is non-null, so a null name drops the item
        // even if its id or key is set.
        return SearchHistoryBusinessModel(
            entity.map { searchHistoryEntity ->

                val genderItem = searchHistoryEntity.genderName?.let { genderName ->
                    SearchHistory.TaxonomyItem(
                        searchHistoryEntity.genderId, genderName, searchHistoryEntity.genderKey
                    )
                }

                val classItem = searchHistoryEntity.className?.let { className ->
                    SearchHistory.TaxonomyItem(
                        searchHistoryEntity.classId, className, searchHistoryEntity.classKey
                    )
                }

                // Category items never carry a key, unlike gender and class items.
                val categoryItem = searchHistoryEntity.categoryName?.let { categoryName ->
                    SearchHistory.TaxonomyItem(
                        searchHistoryEntity.categoryId, categoryName, null
                    )
                }

                // The type is matched by enum constant name, so valueOf throws
                // IllegalArgumentException for a name that SearchType lacks, and a null url
                // becomes an empty string.
                SearchHistory(
                    searchHistoryEntity.id,
                    SearchType.valueOf(searchHistoryEntity.type.name),
                    searchHistoryEntity.keyword,
                    searchHistoryEntity.url ?: "",
                    searchHistoryEntity.timestamp,
                    genderItem,
                    classItem,
                    categoryItem,
                    searchHistoryEntity.depth
                )
            }.toCollection(ArrayList())
        )
    }

    /**
     * Callers must use transform, because this method and transformToList always throw.
     */
    override fun transformList(entities: List<List<SearchHistoryEntity>>): List<SearchHistoryBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }

    override fun transformToList(entity: List<SearchHistoryEntity>): List<SearchHistoryBusinessModel> {
        throw UnsupportedOperationException("The operation is not supported.")
    }
}
