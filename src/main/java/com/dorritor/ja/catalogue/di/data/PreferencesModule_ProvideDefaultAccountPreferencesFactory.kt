/*
 * Builds AccountPreferencesImpl for Dagger from the app's private "account_data" SharedPreferences
 * file and the injected region preferences. The Application is read first and is used only as a
 * Context to open that file.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context

import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesImpl
import com.quamenix.data.preferences.RegionPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideDefaultAccountPreferencesFactory(
  val applicationProvider: Provider<Application>,
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<AccountPreferences> {
  override fun get(): AccountPreferences {
    val application: Context = applicationProvider.get()
    val regionPreferences = regionPreferencesProvider.get()
    // Android returns the same SharedPreferences object for a given name within a process, so
    // every instance built here reads and writes shared stored state.
    val sharedPreferences =
        application.getSharedPreferences("account_data", Context.MODE_PRIVATE)
    return AccountPreferencesImpl(sharedPreferences, regionPreferences)
  }
}
