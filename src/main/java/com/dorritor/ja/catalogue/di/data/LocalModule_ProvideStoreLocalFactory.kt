/*
 * Dagger factory that builds a StoreLocal from a DefaultLocalFactory.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.store.StoreLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideStoreLocalFactory(
  val localCacheFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<StoreLocal> {
  /**
   * Unscoped: every call makes a new StoreLocal around the factory the provider returns at that
   * moment.
   */
  override fun get(): StoreLocal = StoreLocal(localCacheFactoryProvider.get())
}
