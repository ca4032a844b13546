/*
 * Builds a new StoreRemoteV2 on each get from the store API and the shared API parameters. Unlike
 * the other remotes in this package, it takes no error handler.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiParameter
import com.quamenix.data.store.StoreRemoteV2

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalRemoteModule_ProvideStoreRemoteV2Factory(
  val apiProvider: Provider<StoreRemoteV2.Api>,
  val apiParameterProvider: Provider<ApiParameter>
) : Factory<StoreRemoteV2> {
  override fun get(): StoreRemoteV2 = StoreRemoteV2(apiProvider.get(), apiParameterProvider.get())
}
