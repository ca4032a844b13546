/*
 * Dagger factory that binds LoginUrlProvider to LoginUrlProviderImpl, built from a login scheme
 * string, the Endpoint and ApiParameter.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.login.LoginUrlProvider
import com.dorritor.ja.catalogue.screen.login.LoginUrlProviderImpl
import com.quamenix.data.Endpoint
import com.quamenix.data.common.ApiParameter

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ProviderModule_ProvideLoginUrlProviderFactory(
  val loginSchemeProvider: Provider<String>,
  val endpointProvider: Provider<Endpoint>,
  val apiParameterProvider: Provider<ApiParameter>
) : Factory<LoginUrlProvider> {
  /**
   * The scheme is an unqualified String at this point, so its value depends wholly on which String
   * provider the component passes in.
   */
  override fun get(): LoginUrlProvider = LoginUrlProviderImpl(loginSchemeProvider.get(), endpointProvider.get(), apiParameterProvider.get())
}
