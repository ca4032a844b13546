/*
 * Assembles the LocalDataManager, which gathers the app's locally held data in one object. The
 * preference and cookie managers, the basket, search, store and linkage stores, and a cache
 * directory are each drawn fresh from their providers on every get.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.devices.LocalDataManager
import com.quamenix.data.devices.LocalDataManagerImpl
import com.quamenix.data.history.SearchLocal
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.store.StoreLocal
import com.quamenix.data.storebasket.BasketLocal
import java.io.File

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideLocalDataManagerFactory(
  val accountPreferencesDataManagerProvider: Provider<AccountPreferencesDataManager>,
  val cookieDataManagerProvider: Provider<CookieDataManager>,
  val basketLocalProvider: Provider<BasketLocal>,
  val searchLocalProvider: Provider<SearchLocal>,
  val storeLocalProvider: Provider<StoreLocal>,
  val linkageLocalProvider: Provider<LinkageLocal>,
  val cacheDirectoryProvider: Provider<File>,
  val commonPreferencesProvider: Provider<CommonPreferences>
) : Factory<LocalDataManager> {
  /**
   * Every argument is positional and has a distinct type, so a reordering fails to compile. The
   * cache directory is the one plain JDK type, and any File provider satisfies it.
   */
  override fun get(): LocalDataManager = LocalDataManagerImpl(
        accountPreferencesDataManagerProvider.get(), cookieDataManagerProvider.get(), basketLocalProvider.get(),
        searchLocalProvider.get(), storeLocalProvider.get(), linkageLocalProvider.get(), cacheDirectoryProvider.get(),
        commonPreferencesProvider.get())
}
