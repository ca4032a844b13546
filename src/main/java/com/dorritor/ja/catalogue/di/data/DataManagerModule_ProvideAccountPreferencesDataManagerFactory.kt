/*
 * Wraps the account preferences in a new AccountPreferencesDataManagerImpl on each get. It is
 * handed out typed as the AccountPreferencesDataManager interface, so callers never depend on the
 * implementation class.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.AccountPreferencesDataManagerImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideAccountPreferencesDataManagerFactory(
  val accountPreferencesProvider: Provider<AccountPreferences>
) : Factory<AccountPreferencesDataManager> {
  override fun get(): AccountPreferencesDataManager = AccountPreferencesDataManagerImpl(accountPreferencesProvider.get())
}
