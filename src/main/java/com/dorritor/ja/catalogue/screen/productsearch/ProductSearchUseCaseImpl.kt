/*
 * Search use case built on BaseUseCase: the two schedulers and the network observer go to the base
 * class, while the query history manager and the two preference stores are kept for its own use.
 * It owns a separate CompositeDisposable for search subscriptions, which is released in dispose.
 */
package com.dorritor.ja.catalogue.screen.productsearch

import com.quamenix.data.history.QueryHistoryDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.RegionPreferences
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductSearchUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    private val queryHistoryDataManager: QueryHistoryDataManager<*>,
    private val commonPreferences: CommonPreferences,
    private val regionPreferences: RegionPreferences
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    ProductSearchUseCase {

    /**
     * Subscriptions added here live until dispose runs, and a disposed CompositeDisposable
     * immediately disposes anything added to it afterwards.
     */
    private val searchDisposables = CompositeDisposable()

    /**
     * Base cleanup runs first, then the search subscriptions are disposed, so searches started
     * after this call are cancelled at once.
     */
    override fun dispose() {
        super.dispose()
        searchDisposables.dispose()
    }
}
