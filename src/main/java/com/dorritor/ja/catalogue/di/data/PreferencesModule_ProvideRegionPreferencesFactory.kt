/*
 * Dagger factory that wraps the private "region" preferences file in RegionPreferencesImpl.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context

import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.preferences.RegionPreferencesImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideRegionPreferencesFactory(
  val applicationProvider: Provider<Application>
) : Factory<RegionPreferences> {
  /**
   * The file name is fixed here; changing it would leave values saved earlier in the old file
   * unread.
   */
  override fun get(): RegionPreferences = RegionPreferencesImpl(applicationProvider.get().getSharedPreferences("region", Context.MODE_PRIVATE))
}
