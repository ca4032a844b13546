/*
 * Dagger factory that builds an OrderStatusLocal from a DefaultLocalFactory.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.order.OrderStatusLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideOrderStatusLocalFactory(
  val localCacheFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<OrderStatusLocal> {
  /**
   * Takes one dependency and keeps no state; each call reads the provider and returns a new
   * OrderStatusLocal.
   */
  override fun get(): OrderStatusLocal = OrderStatusLocal(localCacheFactoryProvider.get())
}
