package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideDefaultSharedPreferencesFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<SharedPreferences> {
  override fun get(): SharedPreferences {
    val application = applicationProvider.get()
    // The file that Android names the default preferences of the app.
    return application.getSharedPreferences(application.packageName + "_preferences", Context.MODE_PRIVATE)
  }
}
