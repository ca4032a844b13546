/*
 * Wraps the common preferences in a new CommonPreferencesDataManagerImpl on every get. The result
 * is typed as the CommonPreferencesDataManager interface, so consumers see only that interface.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferencesDataManagerImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideCommonPreferencesDataManagerFactory(
  val commonPreferencesProvider: Provider<CommonPreferences>
) : Factory<CommonPreferencesDataManager> {
  override fun get(): CommonPreferencesDataManager = CommonPreferencesDataManagerImpl(commonPreferencesProvider.get())
}
