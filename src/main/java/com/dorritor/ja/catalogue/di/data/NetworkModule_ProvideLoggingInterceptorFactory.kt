/*
 * Gives Dagger an OkHttp logging interceptor that sends each log line to Timber under the "OkHttp"
 * tag. The factory holds no state, so create() returns the one instance kept in InstanceHolder,
 * while each get() call still builds a new interceptor.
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
class NetworkModule_ProvideLoggingInterceptorFactory : Factory<Interceptor> {
  override fun get(): Interceptor {
    val interceptor = HttpLoggingInterceptor { message -> Timber.tag("OkHttp").d(message) }
    // BODY level logs request and response lines, headers and full bodies.
    interceptor.level = HttpLoggingInterceptor.Level.BODY
    return interceptor
  }

  companion object {
    @JvmStatic
    fun create(): NetworkModule_ProvideLoggingInterceptorFactory = InstanceHolder.INSTANCE
  }

  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = NetworkModule_ProvideLoggingInterceptorFactory()
    }
  }
}
