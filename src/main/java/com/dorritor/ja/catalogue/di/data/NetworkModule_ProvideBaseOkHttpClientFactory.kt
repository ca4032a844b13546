/*
 * Dagger factory that assembles an OkHttpClient from three injected interceptors.
 */
package com.dorritor.ja.catalogue.di.data

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideBaseOkHttpClientFactory(
  val loggingInterceptorProvider: Provider<Interceptor>,
  val networkInterceptorProvider: Provider<Interceptor>,
  val apiCacheInterceptorProvider: Provider<Interceptor>
) : Factory<OkHttpClient> {
  /**
   * Application interceptors run in the order they are added, so the first provider's interceptor
   * wraps the second's and sees its failures; each new Builder also gets its own connection pool
   * and dispatcher.
   */
  override fun get(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(loggingInterceptorProvider.get())
        .addInterceptor(networkInterceptorProvider.get())
        // The cache interceptor rewrites the server's answer before the response cache sees it.
        .addNetworkInterceptor(apiCacheInterceptorProvider.get())
        .build()
}
