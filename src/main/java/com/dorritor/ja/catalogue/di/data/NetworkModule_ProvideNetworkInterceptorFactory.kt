/*
 * Dagger factory for an interceptor that stops a request before it is sent when
 * hasInternetConnection() returns false.
 */
package com.dorritor.ja.catalogue.di.data

import android.net.ConnectivityManager

import com.dorritor.ja.catalogue.ext.hasInternetConnection
import com.dorritor.ja.catalogue.screen.common.NetworkNotAvailableException
import okhttp3.Interceptor

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideNetworkInterceptorFactory(
  val connectivityManagerProvider: Provider<ConnectivityManager>
) : Factory<Interceptor> {
  override fun get(): Interceptor {
    // The manager is fetched once per get() and captured, so the interceptor reuses it for every
    // request.
    val connectivityManager = connectivityManagerProvider.get()
    // Without a connection the call fails at once, before anything is sent.
    return Interceptor { chain ->
      if (!connectivityManager.hasInternetConnection()) throw NetworkNotAvailableException()
      // Reached only when the check passes; the request goes on unchanged.
      chain.proceed(chain.request())
    }
  }
}
