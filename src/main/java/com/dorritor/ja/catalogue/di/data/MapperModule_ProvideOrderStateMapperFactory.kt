/*
 * Dagger factory for OrderStatusMapper, which maps an OrderStatusResult paired with an optional
 * OrderStatusCache to an OrderStatusBusinessModel that may be null.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.order.OrderStatusMapper
import com.dorritor.ja.catalogue.screen.order.businessmodel.OrderStatusBusinessModel
import com.quamenix.data.order.entity.OrderStatusResult
import com.quamenix.data.order.entity.local.OrderStatusCache
import com.quamenix.data.common.Mapper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MapperModule_ProvideOrderStateMapperFactory : Factory<Mapper<Pair<OrderStatusResult, OrderStatusCache?>, OrderStatusBusinessModel?>> {
  /**
   * The declared result type is nullable, so callers must handle a null model; a new mapper is
   * made per call.
   */
  override fun get(): Mapper<Pair<OrderStatusResult, OrderStatusCache?>, OrderStatusBusinessModel?> = OrderStatusMapper()

  /**
   * Returns the one shared instance.
   */
  companion object {
    @JvmStatic
    fun create(): MapperModule_ProvideOrderStateMapperFactory = InstanceHolder.INSTANCE
  }

  /**
   * Lazy holder for that instance.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = MapperModule_ProvideOrderStateMapperFactory()
    }
  }
}
