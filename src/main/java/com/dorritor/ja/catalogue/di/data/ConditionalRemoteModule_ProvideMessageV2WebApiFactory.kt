/*
 * Makes the Retrofit message API through the Retrofit factory, using the injected base URL and the
 * injected OkHttp client unchanged. Redirects therefore behave as that client is configured.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.message.MessageRemoteV2
import okhttp3.OkHttpClient

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class ConditionalRemoteModule_ProvideMessageV2WebApiFactory(
  val retrofitFactoryProvider: Provider<RetrofitFactory>,
  val okHttpClientProvider: Provider<OkHttpClient>,
  val baseUrlProvider: Provider<String>
) : Factory<MessageRemoteV2.Api> {
  override fun get(): MessageRemoteV2.Api = retrofitFactoryProvider.get()
        .getOrCreateRetrofit(okHttpClientProvider.get(), baseUrlProvider.get())
        .create(MessageRemoteV2.Api::class.java)
}
