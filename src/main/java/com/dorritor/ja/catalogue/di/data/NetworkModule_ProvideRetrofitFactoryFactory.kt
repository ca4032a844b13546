/*
 * Dagger factory for the RetrofitFactory, fixed to RxJava 3 call adapters and Gson conversion.
 */
package com.dorritor.ja.catalogue.di.data

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
internal class NetworkModule_ProvideRetrofitFactoryFactory : Factory<RetrofitFactory> {
  /**
   * GsonConverterFactory.create() makes its own default Gson, not the Gson injected elsewhere in
   * this package.
   */
  override fun get(): RetrofitFactory = RetrofitFactory(RxJava3CallAdapterFactory.create(), GsonConverterFactory.create())

  /**
   * One instance for all callers.
   */
  companion object {
    @JvmStatic
    fun create(): NetworkModule_ProvideRetrofitFactoryFactory = InstanceHolder.INSTANCE
  }

  /**
   * Holder built on first access.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = NetworkModule_ProvideRetrofitFactoryFactory()
    }
  }
}
