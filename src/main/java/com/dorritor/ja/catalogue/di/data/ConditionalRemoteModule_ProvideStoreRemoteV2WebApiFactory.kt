/*
 * Makes the Retrofit store API through the Retrofit factory from the injected OkHttp client as
 * given and the injected base URL. Any reuse of a Retrofit instance is decided by
 * getOrCreateRetrofit.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.store.StoreRemoteV2
import okhttp3.OkHttpClient

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class ConditionalRemoteModule_ProvideStoreRemoteV2WebApiFactory(
  val retrofitFactoryProvider: Provider<RetrofitFactory>,
  val okHttpClientProvider: Provider<OkHttpClient>,
  val baseUrlProvider: Provider<String>
) : Factory<StoreRemoteV2.Api> {
  override fun get(): StoreRemoteV2.Api = retrofitFactoryProvider.get()
        .getOrCreateRetrofit(okHttpClientProvider.get(), baseUrlProvider.get())
        .create(StoreRemoteV2.Api::class.java)
}
