/*
 * Makes the Retrofit search API through the Retrofit factory from the injected OkHttp client as
 * given and the injected base URL. Whether a Retrofit instance is reused is left to
 * getOrCreateRetrofit.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.search.SearchRemote
import okhttp3.OkHttpClient

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class ConditionalRemoteModule_ProvideSearchWebApiFactory(
  val retrofitFactoryProvider: Provider<RetrofitFactory>,
  val okHttpClientProvider: Provider<OkHttpClient>,
  val baseUrlProvider: Provider<String>
) : Factory<SearchRemote.Api> {
  override fun get(): SearchRemote.Api = retrofitFactoryProvider.get()
        .getOrCreateRetrofit(okHttpClientProvider.get(), baseUrlProvider.get())
        .create(SearchRemote.Api::class.java)
}
