/*
 * Dagger factory that combines two SharedPreferences files into one CommonPreferencesImpl.
 */
package com.dorritor.ja.catalogue.di.data

import android.content.SharedPreferences

import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.CommonPreferencesImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideCommonPreferencesFactory(
  val defaultPreferencesProvider: Provider<SharedPreferences>,
  val legacyPreferencesProvider: Provider<SharedPreferences>
) : Factory<CommonPreferences> {
  /**
   * Both parameters share the type SharedPreferences, so only their position tells them apart:
   * default first, legacy second; swapping them would still compile.
   */
  override fun get(): CommonPreferences = CommonPreferencesImpl(defaultPreferencesProvider.get(), legacyPreferencesProvider.get())
}
