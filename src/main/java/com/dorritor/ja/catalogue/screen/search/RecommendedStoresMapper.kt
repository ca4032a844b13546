/*
 * Converts a search response holding recommended store entities into a
 * SearchRecommendedStoresBusinessModel that wraps one SearchRecommendedStoreBusinessModel per
 * entity, in the same order. Only transform does this; transformList and transformToList throw
 * UnsupportedOperationException, so callers must go through transform. The raw business status
 * value is converted with BusinessStatus.fromValue, and every other field is copied as it is.
 */
package com.dorritor.ja.catalogue.screen.search

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.entity.BusinessStatus
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoreBusinessModel
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel

class RecommendedStoresMapper : Mapper<SPAResponseT<List<SearchRecommendedStore>>, SearchRecommendedStoresBusinessModel> {
    override fun transform(entity: SPAResponseT<List<SearchRecommendedStore>>): SearchRecommendedStoresBusinessModel {
        // A null result becomes an empty list, so the wrapper is returned empty rather than null.
        val storeItems = ((entity.result ?: listOf()).map {
            // The first three arguments are positional (storeId, storeName, g1ImsStoreId6);
            // stockStatus and displayedStoreType are not passed, so they stay null and UNKNOWN,
            // and displayName is built in the model's init block.
            SearchRecommendedStoreBusinessModel(
                it.storeId,
                it.storeName,
                it.g1ImsStoreId6,
                businessStatusComment = it.businessStatusComment,
                irregularOpenTimeComment = it.irregularOpenTimeComment,
                businessStatus = BusinessStatus.fromValue(it.businessStatus),
                orderAndPickFlag = it.orderAndPickFlag,
                isAlsoRecommendedStore = it.isAlsoRecommendedStore
            )
        })
        // map gives a read-only List, so it is copied into a new ArrayList because the wrapper's
        // constructor takes an ArrayList.
        return SearchRecommendedStoresBusinessModel(
            ArrayList(
                storeItems
            )
        )
    }

    override fun transformList(entities: List<SPAResponseT<List<SearchRecommendedStore>>>): List<SearchRecommendedStoresBusinessModel> {
        throw UnsupportedOperationException("undefined")
    }

    override fun transformToList(entity: SPAResponseT<List<SearchRecommendedStore>>): List<SearchRecommendedStoresBusinessModel> {
        throw UnsupportedOperationException("undefined")
    }

}
