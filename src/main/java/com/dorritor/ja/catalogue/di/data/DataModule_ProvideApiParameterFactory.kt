/*
 * Builds a new ApiParameterImpl on each get from the brand, the NOT_SET region code, the region
 * preferences and an empty list.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.Endpoint
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.ApiParameterImpl
import com.quamenix.data.preferences.RegionPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * No region is fixed here, so the parameters follow the saved region.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideApiParameterFactory(
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<ApiParameter> {
  /**
   * The brand comes straight from StringsModule_ProvideBrandFactory's shared instance and not from
   * an injected provider, so this factory's constructor cannot replace it.
   */
  override fun get(): ApiParameter = ApiParameterImpl(
        StringsModule_ProvideBrandFactory.InstanceHolder.INSTANCE.get(),
        Endpoint.SupportedRegion.NOT_SET.code, regionPreferencesProvider.get(), emptyList())
}
