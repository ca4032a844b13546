/*
 * Dagger factory that produces the Retrofit implementation of OrderStateRemote.Api from a
 * RetrofitFactory, an OkHttpClient and a base URL.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.order.OrderStateRemote
import okhttp3.OkHttpClient

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class RemoteModule_ProvideOrderStatusApiFactory(
  val retrofitFactoryProvider: Provider<RetrofitFactory>,
  val okHttpClientProvider: Provider<OkHttpClient>,
  val baseUrlProvider: Provider<String>
) : Factory<OrderStateRemote.Api> {
  /**
   * The client and base URL go to getOrCreateRetrofit, and Retrofit's create() then builds a proxy
   * for the Api interface.
   */
  override fun get(): OrderStateRemote.Api = retrofitFactoryProvider.get()
        .getOrCreateRetrofit(okHttpClientProvider.get(), baseUrlProvider.get())
        .create(OrderStateRemote.Api::class.java)
}
