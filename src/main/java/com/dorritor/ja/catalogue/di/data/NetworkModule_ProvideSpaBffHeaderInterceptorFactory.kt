package com.dorritor.ja.catalogue.di.data

import android.app.Application

import com.quamenix.data.Endpoint
import com.quamenix.data.common.UserAgentProvider
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.retrofit.SpaBffHeaderInterceptor
import okhttp3.Interceptor

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class NetworkModule_ProvideSpaBffHeaderInterceptorFactory(
  val applicationProvider: InstanceFactory<Application>,
  val accountPreferencesProvider: Provider<AccountPreferences>,
  val userAgentProviderProvider: Provider<UserAgentProvider>,
  val endpointProvider: Provider<Endpoint>
) : Factory<Interceptor> {
  override fun get(): Interceptor = SpaBffHeaderInterceptor(
        applicationProvider.get(), accountPreferencesProvider.get(), userAgentProviderProvider.get(),
        endpointProvider.get())
}
