/*
 * Dagger factory that binds an untyped Mapper<Any, Any> to IdentityMapper, with no inputs.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.IdentityMapper
import com.quamenix.data.common.Mapper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

/**
 * No store-detail mapper is in the code, and the store data manager maps nothing with it: the
 * entity is handed on unchanged.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MapperModule_ProvideStoreDetailMapperFactory : Factory<Mapper<Any, Any>> {
  /**
   * Both sides are Any, so the compiler checks nothing about what goes in or comes out; a new
   * IdentityMapper is made per call.
   */
  override fun get(): Mapper<Any, Any> = IdentityMapper()

  /**
   * Shared stateless instance.
   */
  companion object {
    @JvmStatic
    fun create(): MapperModule_ProvideStoreDetailMapperFactory = InstanceHolder.INSTANCE
  }

  /**
   * Lazy holder for it.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = MapperModule_ProvideStoreDetailMapperFactory()
    }
  }
}
