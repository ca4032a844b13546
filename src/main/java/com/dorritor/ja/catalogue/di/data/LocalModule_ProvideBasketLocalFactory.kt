/*
 * Dagger factory that builds a BasketLocal on top of a DefaultLocalFactory.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.storebasket.BasketLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideBasketLocalFactory(
  val localCacheFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<BasketLocal> {
  /**
   * Asks the provider afresh on every call and keeps nothing, so each get() returns a new
   * BasketLocal.
   */
  override fun get(): BasketLocal = BasketLocal(localCacheFactoryProvider.get())
}
