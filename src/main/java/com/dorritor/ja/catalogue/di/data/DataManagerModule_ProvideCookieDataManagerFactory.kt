/*
 * Builds a new CookieDataManagerImpl on each get from the environment and region preferences, in
 * that order. The account V2 and local data manager factories in this package both take a
 * CookieDataManager provider.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.cookie.CookieDataManagerImpl
import com.quamenix.data.preferences.EnvironmentPreferences
import com.quamenix.data.preferences.RegionPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideCookieDataManagerFactory(
  val environmentPreferencesProvider: Provider<EnvironmentPreferences>,
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<CookieDataManager> {
  override fun get(): CookieDataManager = CookieDataManagerImpl(environmentPreferencesProvider.get(), regionPreferencesProvider.get())
}
