/*
 * Builds a new OrderStatusDataManager on each get from a mapper, the order state remote and the
 * local order status store.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.order.OrderStateRemote
import com.quamenix.data.order.OrderStatusDataManager
import com.quamenix.data.order.OrderStatusDataManagerImpl
import com.quamenix.data.order.OrderStatusLocal
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideOrderStatusDataManagerFactory(
  val mapperProvider: Provider<out Mapper<Pair<OrderStatusResult, OrderStatusCache?>, *>>,
  val orderStateRemoteProvider: Provider<OrderStateRemote>,
  val orderStatusLocalProvider: Provider<OrderStatusLocal>
) : Factory<OrderStatusDataManager> {
  /**
   * The mapper's input pairs a fetched OrderStatusResult with an OrderStatusCache that may be
   * null, so a mapper used here must accept a missing cache. The star leaves its output type open.
   */
  override fun get(): OrderStatusDataManager = OrderStatusDataManagerImpl(mapperProvider.get(), orderStateRemoteProvider.get(), orderStatusLocalProvider.get())
}
