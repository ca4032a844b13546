/*
 * Builds a production Endpoint for the brand and for the region read from the region preferences.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.Endpoint
import com.quamenix.data.preferences.RegionPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * The production server for the saved region, or for none while no region is saved.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideEndpointFactory(
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<Endpoint> {
  /**
   * The region is read when get runs, not when the factory is built, so an endpoint made after the
   * saved region changes points at the new region's server.
   */
  override fun get(): Endpoint = Endpoint.Production(
        StringsModule_ProvideBrandFactory.InstanceHolder.INSTANCE.get(),
        regionPreferencesProvider.get().get() ?: Endpoint.SupportedRegion.NOT_SET.code)
}
