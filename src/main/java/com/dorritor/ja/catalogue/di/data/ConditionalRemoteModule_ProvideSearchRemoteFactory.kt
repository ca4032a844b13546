/*
 * Builds a new SearchRemote on each get from the Retrofit search API, the shared API parameters
 * and the error handler, passed in that order.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.search.SearchRemote

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalRemoteModule_ProvideSearchRemoteFactory(
  val apiProvider: Provider<SearchRemote.Api>,
  val apiParameterProvider: Provider<ApiParameter>,
  val apiErrorHandlerProvider: Provider<ApiErrorHandler>
) : Factory<SearchRemote> {
  override fun get(): SearchRemote = SearchRemote(apiProvider.get(), apiParameterProvider.get(), apiErrorHandlerProvider.get())
}
