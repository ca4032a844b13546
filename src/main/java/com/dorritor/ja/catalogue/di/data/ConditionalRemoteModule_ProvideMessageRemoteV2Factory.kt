/*
 * Builds a new MessageRemoteV2 on each get. Unlike the search and account remotes, its constructor
 * takes the error handler first, then the API, then the parameters, so keep that order when
 * editing.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.message.MessageRemoteV2

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalRemoteModule_ProvideMessageRemoteV2Factory(
  val apiErrorHandlerProvider: Provider<ApiErrorHandler>,
  val apiProvider: Provider<MessageRemoteV2.Api>,
  val apiParameterProvider: Provider<ApiParameter>
) : Factory<MessageRemoteV2> {
  override fun get(): MessageRemoteV2 = MessageRemoteV2(apiErrorHandlerProvider.get(), apiProvider.get(), apiParameterProvider.get())
}
