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
 * The file of the account preferences, read as it is.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideAccountSharedPreferencesFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<SharedPreferences> {
  override fun get(): SharedPreferences = applicationProvider.get().getSharedPreferences("account_data", Context.MODE_PRIVATE)
}
