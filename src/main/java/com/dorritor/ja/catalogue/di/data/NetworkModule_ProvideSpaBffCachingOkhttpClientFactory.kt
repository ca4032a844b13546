/*
 * Makes a caching OkHttpClient from the injected base client by attaching a disk response cache in
 * the injected directory, while leaving the base client itself unchanged.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import java.io.File

import javax.inject.Provider

import okhttp3.Cache
import okhttp3.OkHttpClient

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideSpaBffCachingOkhttpClientFactory(
  val baseClientProvider: Provider<OkHttpClient>,
  val cacheDirProvider: Provider<File>
) : Factory<OkHttpClient> {
  override fun get(): OkHttpClient {
    val baseClient = baseClientProvider.get()
    val cacheDir = cacheDirProvider.get()
    // 10 MiB response cache
    val cache = Cache(cacheDir, 10485760L)
    // Each get() call creates its own Cache object over the same directory, so clients from
    // separate calls do not share one cache instance.
    return baseClient.newBuilder().cache(cache).build()
  }
}
