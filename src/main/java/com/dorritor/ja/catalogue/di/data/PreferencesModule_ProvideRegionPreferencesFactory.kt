package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context

import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.preferences.RegionPreferencesImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideRegionPreferencesFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<RegionPreferences> {
  override fun get(): RegionPreferences = RegionPreferencesImpl(applicationProvider.get().getSharedPreferences("region", Context.MODE_PRIVATE))
}
