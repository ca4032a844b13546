/*
 * Keeps the selected store through StoreSelectionLocal. Each method reads or assigns that object's
 * storeSelection property, so serialization and persistence all happen there.
 */
package com.quamenix.data.search

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.store.entity.local.StoreSelection
import com.quamenix.data.store.entity.local.StoreSelectionLocal

class SearchDataManagerV2Impl(
    recommendedStoreMapper: Mapper<SPAResponseT<List<SearchRecommendedStore>>, *>,
    searchRemote: SearchRemote,
    private val storeSelectionLocal: StoreSelectionLocal
) : SearchDataManager {

    override fun getStoreSelection(): StoreSelection? = storeSelectionLocal.storeSelection

    override fun setStoreSelection(storeSelection: StoreSelection) {
        storeSelectionLocal.storeSelection = storeSelection
    }

    /**
     * Assigning null makes StoreSelectionLocal remove its key, so a following get returns null.
     */
    override fun clearStoreSelection() {
        storeSelectionLocal.storeSelection = null
    }
}
