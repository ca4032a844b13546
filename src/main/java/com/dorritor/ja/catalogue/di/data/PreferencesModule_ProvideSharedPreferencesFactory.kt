package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * The file that the earlier app kept its settings in, read for migration.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideSharedPreferencesFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<SharedPreferences> {
  override fun get(): SharedPreferences = applicationProvider.get().getSharedPreferences("shared_preferences", Context.MODE_PRIVATE)
}
