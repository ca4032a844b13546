/*
 * Dagger factory that supplies an ApiCacheInterceptor as a plain OkHttp Interceptor, with no
 * dependencies.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.retrofit.ApiCacheInterceptor
import okhttp3.Interceptor

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideApiCacheInterceptorFactory : Factory<Interceptor> {
  /**
   * Returned under the general Interceptor type; each call builds a new one.
   */
  override fun get(): Interceptor = ApiCacheInterceptor()

  /**
   * Always the same factory object.
   */
  companion object {
    @JvmStatic
    fun create(): NetworkModule_ProvideApiCacheInterceptorFactory = InstanceHolder.INSTANCE
  }

  /**
   * Lazily created holder.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = NetworkModule_ProvideApiCacheInterceptorFactory()
    }
  }
}
