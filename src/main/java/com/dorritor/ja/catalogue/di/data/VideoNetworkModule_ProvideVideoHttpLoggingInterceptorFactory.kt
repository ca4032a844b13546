/*
 * Gives Dagger an OkHttp logging interceptor for video traffic that logs to Timber under the
 * "VideoOkHttp" tag. Each get() call builds a new interceptor.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoNetworkModule_ProvideVideoHttpLoggingInterceptorFactory : Factory<Interceptor> {
  override fun get(): Interceptor {
    val interceptor = HttpLoggingInterceptor { message -> Timber.tag("VideoOkHttp").d(message) }
    // HEADERS level logs request and response lines and headers, but not bodies.
    interceptor.level = HttpLoggingInterceptor.Level.HEADERS
    return interceptor
  }

  class InstanceHolder
}
