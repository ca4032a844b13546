/*
 * Answers web local-storage lookups by passing the key to CommonPreferencesDataManager, while the
 * schedulers and network observer go to BaseUseCase.
 */
package com.dorritor.ja.catalogue.screen.web

import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Scheduler

class WebBrowserUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val accountPreferences: AccountPreferences,
    val commonPreferencesDataManager: CommonPreferencesDataManager
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    WebBrowserUseCase {

    /**
     * The key and the returned value pass through unchanged, so any handling of unknown keys is
     * left to the preferences manager.
     */
    override fun getLocalStorageData(key: String): String =
        commonPreferencesDataManager.getWebLocalStorageData(key)
}
