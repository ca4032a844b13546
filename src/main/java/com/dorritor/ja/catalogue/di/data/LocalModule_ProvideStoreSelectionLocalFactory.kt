/*
 * Dagger factory for StoreSelectionLocal, a local store built, like StoreLocal, from a
 * DefaultLocalFactory.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.store.entity.local.StoreSelectionLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideStoreSelectionLocalFactory(
  val localCacheFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<StoreSelectionLocal> {
  /**
   * Reads the provider on each call and returns a new StoreSelectionLocal; nothing is held between
   * calls.
   */
  override fun get(): StoreSelectionLocal = StoreSelectionLocal(localCacheFactoryProvider.get())
}
