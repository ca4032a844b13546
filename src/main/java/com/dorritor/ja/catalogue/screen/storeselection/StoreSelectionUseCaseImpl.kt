/*
 * Reads and writes the persisted store selection through SearchDataManager, on top of
 * BaseUseCase's scheduler and network setup.
 */
package com.dorritor.ja.catalogue.screen.storeselection

import com.quamenix.data.search.SearchDataManager
import com.quamenix.data.store.StoreDataManager
import com.quamenix.data.store.entity.local.StoreSelection
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

class StoreSelectionUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val searchDataManager: SearchDataManager,
    val storeDataManager: StoreDataManager
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    StoreSelectionUseCase {
    private val storeSyncSubject = PublishSubject.create<Unit>()

    override fun getStoreSelection(): StoreSelection? {
        return searchDataManager.getStoreSelection()
    }

    override fun saveStoreSelection(store: StoreSelection) {
        // An empty id means no store, so the saved selection is cleared rather than replaced, as
        // when RecommendedStoreConsumer finds no recommendation. An id made of spaces is not empty
        // and is stored.
        if (store.storeId.isEmpty()) {
            searchDataManager.clearStoreSelection()
        } else {
            searchDataManager.setStoreSelection(store)
        }
    }
}
