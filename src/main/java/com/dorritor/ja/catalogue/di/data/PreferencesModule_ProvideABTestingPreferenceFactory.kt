/*
 * Dagger factory for the app-private SharedPreferences file named "ab_testing".
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideABTestingPreferenceFactory(
  val applicationProvider: Provider<Application>
) : Factory<SharedPreferences> {
  /**
   * MODE_PRIVATE keeps the file to this app; Android hands back the same instance for a given name
   * within one process, so repeated calls share state.
   */
  override fun get(): SharedPreferences = applicationProvider.get().getSharedPreferences("ab_testing", Context.MODE_PRIVATE)
}
