/*
 * Dagger factory that builds OrderStateRemote from its Retrofit Api, an ApiParameter and an
 * ApiErrorHandler.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.order.OrderStateRemote

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteModule_ProvideOrderStateRemoteFactory(
  val apiProvider: Provider<OrderStateRemote.Api>,
  val apiParameterProvider: Provider<ApiParameter>,
  val apiErrorHandlerProvider: Provider<ApiErrorHandler>
) : Factory<OrderStateRemote> {
  /**
   * Order matters: api, parameters, error handler; each call reads all three providers and returns
   * a new OrderStateRemote.
   */
  override fun get(): OrderStateRemote = OrderStateRemote(apiProvider.get(), apiParameterProvider.get(), apiErrorHandlerProvider.get())
}
