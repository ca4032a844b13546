/*
 * Makes an OkHttpClient from the injected base client by adding the injected header interceptor to
 * a copy of the base client's builder.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

import okhttp3.Interceptor
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideSpaBffOkHttpClientFactory(
  val headerInterceptorProvider: dagger.internal.Provider<Interceptor>,
  val baseClientProvider: Provider<OkHttpClient>
) : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    val baseClient = baseClientProvider.get()
    val headerInterceptor = headerInterceptorProvider.get()
    // addInterceptor appends to the end of the list, so this interceptor runs after any
    // application interceptors the base client already has.
    return baseClient.newBuilder().addInterceptor(headerInterceptor).build()
  }
}
