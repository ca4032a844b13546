/*
 * Builds a UserAgentProvider for Dagger from a brand string, the injected region preferences, two
 * fixed string literals and the default region's code. Each get() call makes a new provider.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.Endpoint.SupportedRegion
import com.quamenix.data.common.UserAgentProvider
import com.quamenix.data.preferences.RegionPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideUserAgentProviderFactory(
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<UserAgentProvider> {
  /**
   * The brand comes from the shared InstanceHolder of StringsModule_ProvideBrandFactory, not from
   * an injected provider.
   */
  override fun get(): UserAgentProvider = UserAgentProvider(
      StringsModule_ProvideBrandFactory.InstanceHolder.INSTANCE.get(),
      regionPreferencesProvider.get(), "26.10.1",
      "com.example.shop.catalogue", SupportedRegion.DEFAULT.code)
}
