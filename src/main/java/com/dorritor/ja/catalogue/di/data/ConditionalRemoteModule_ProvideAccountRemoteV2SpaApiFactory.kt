/*
 * Creates the Retrofit account API. It copies the injected OkHttp client with redirects turned
 * off, asks the Retrofit factory for an instance on that copy and the base URL, and builds the API
 * interface from it.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.AccountRemoteV2
import okhttp3.OkHttpClient

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * The web-view session is handed over in a redirect, which the account API must see itself,
 * so its client does not follow redirects.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class ConditionalRemoteModule_ProvideAccountRemoteV2SpaApiFactory(
  val retrofitFactoryProvider: Provider<RetrofitFactory>,
  val okHttpClientProvider: Provider<OkHttpClient>,
  val baseUrlProvider: Provider<String>
) : Factory<AccountRemoteV2.Api> {
  /**
   * newBuilder yields a copy that shares the original client's pool and settings but leaves the
   * injected client unchanged, so the other APIs built from that client keep following redirects.
   */
  override fun get(): AccountRemoteV2.Api = retrofitFactoryProvider.get()
        .getOrCreateRetrofit(okHttpClientProvider.get().newBuilder().followRedirects(false).build(), baseUrlProvider.get())
        .create(AccountRemoteV2.Api::class.java)
}
