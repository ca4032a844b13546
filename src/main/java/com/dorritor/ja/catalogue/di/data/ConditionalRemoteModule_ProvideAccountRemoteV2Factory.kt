/*
 * Creates a new AccountRemoteV2 on every get. It combines the Retrofit account API with the shared
 * request parameters and the error handler, in that constructor order.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.AccountRemoteV2
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalRemoteModule_ProvideAccountRemoteV2Factory(
  val apiProvider: Provider<AccountRemoteV2.Api>,
  val apiParameterProvider: Provider<ApiParameter>,
  val apiErrorHandlerProvider: Provider<ApiErrorHandler>
) : Factory<AccountRemoteV2> {
  override fun get(): AccountRemoteV2 = AccountRemoteV2(apiProvider.get(), apiParameterProvider.get(), apiErrorHandlerProvider.get())
}
