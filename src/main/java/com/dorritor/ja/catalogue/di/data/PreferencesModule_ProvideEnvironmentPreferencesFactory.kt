package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context

import com.quamenix.data.preferences.EnvironmentPreferences
import com.quamenix.data.preferences.EnvironmentPreferencesImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideEnvironmentPreferencesFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<EnvironmentPreferences> {
  override fun get(): EnvironmentPreferences = EnvironmentPreferencesImpl(applicationProvider.get().getSharedPreferences("environment", Context.MODE_PRIVATE))
}
