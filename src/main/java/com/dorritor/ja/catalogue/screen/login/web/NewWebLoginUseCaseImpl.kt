/*
 * Implements NewWebLoginUseCase on top of BaseUseCase, which receives the two schedulers and the
 * network observer. The data managers and the URL provider are kept as public properties, while
 * brand is only a constructor parameter. The one operation here hands withdrawal cache clearing
 * straight to LocalDataManager.
 */
package com.dorritor.ja.catalogue.screen.login.web

import com.quamenix.data.account.AccountDataManager
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.devices.LocalDataManager
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.dorritor.ja.catalogue.screen.common.BaseUseCase
import com.dorritor.ja.catalogue.screen.login.LoginUrlProvider
import com.dorritor.ja.catalogue.util.NetworkStateObserver

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * AccountDataManager is taken with star projections, so no type arguments are fixed by this class.
 */
class NewWebLoginUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    val accountDataManager: AccountDataManager<*, *>,
    val accountPreferencesDataManager: AccountPreferencesDataManager,
    val cookieDataManager: CookieDataManager,
    val loginUrlProvider: LoginUrlProvider,
    val commonPreferencesDataManager: CommonPreferencesDataManager,
    val localDataManager: LocalDataManager,
    brand: String,
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), NewWebLoginUseCase {

    init {
        // The subjects are created but not kept
        PublishSubject.create<Any>()
        PublishSubject.create<Any>()
        PublishSubject.create<Any>()
        PublishSubject.create<Any>()
    }

    /**
     * Withdrawal cleanup is delegated whole to localDataManager; nothing else held here is
     * cleared.
     */
    override fun clearLocalCachesForWithdrawal() {
        localDataManager.clearLocalCachesForWithdrawal()
    }
}
