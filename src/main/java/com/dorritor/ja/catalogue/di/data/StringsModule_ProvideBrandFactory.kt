/*
 * Dagger factory that supplies a fixed brand string.
 */
package com.dorritor.ja.catalogue.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * The brand whose shop the app serves.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StringsModule_ProvideBrandFactory : Factory<String> {
  /**
   * A compile-time literal, not read from resources or preferences, so changing it needs a code
   * change.
   */
  override fun get(): String = "uq"

  /**
   * Same instance on each call.
   */
  companion object {
    @JvmStatic
    fun create(): StringsModule_ProvideBrandFactory = InstanceHolder.INSTANCE
  }

  /**
   * Static holder.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = StringsModule_ProvideBrandFactory()
    }
  }
}
