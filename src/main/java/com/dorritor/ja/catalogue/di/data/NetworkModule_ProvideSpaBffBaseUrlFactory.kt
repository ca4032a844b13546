/*
 * Dagger factory that exposes the Endpoint's baseUrl as a plain String.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.Endpoint

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideSpaBffBaseUrlFactory(
  val endpointProvider: Provider<Endpoint>
) : Factory<String> {
  /**
   * Read from the Endpoint on each call; this factory stores no copy.
   */
  override fun get(): String = endpointProvider.get().baseUrl
}
