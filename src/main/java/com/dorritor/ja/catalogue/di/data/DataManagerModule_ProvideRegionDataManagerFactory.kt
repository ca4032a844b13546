/*
 * Builds a new RegionDataManager on each get from the local data manager and the region
 * preferences. Building one therefore requires the whole LocalDataManager graph to be buildable.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.devices.LocalDataManager
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.region.RegionDataManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideRegionDataManagerFactory(
  val localDataManagerProvider: Provider<LocalDataManager>,
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<RegionDataManager> {
  override fun get(): RegionDataManager = RegionDataManager(localDataManagerProvider.get(), regionPreferencesProvider.get())
}
