/*
 * Dagger factory for DeviceNameProvider, which is built without arguments.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DeviceNameProvider

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ProviderModule_ProvideDeviceNameProviderFactory : Factory<DeviceNameProvider> {
  /**
   * A new provider per call; the factory holds nothing.
   */
  override fun get(): DeviceNameProvider = DeviceNameProvider()

  /**
   * create() returns the one shared factory.
   */
  companion object {
    @JvmStatic
    fun create(): ProviderModule_ProvideDeviceNameProviderFactory = InstanceHolder.INSTANCE
  }

  /**
   * The shared factory lives here and is built when this class is first loaded.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = ProviderModule_ProvideDeviceNameProviderFactory()
    }
  }
}
