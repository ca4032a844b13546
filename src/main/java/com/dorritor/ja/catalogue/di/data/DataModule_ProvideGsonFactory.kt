/*
 * Supplies Gson through one shared factory object, reached by create or InstanceHolder.INSTANCE,
 * yet each get call returns a new default Gson.
 */
package com.dorritor.ja.catalogue.di.data

import com.google.gson.Gson

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideGsonFactory : Factory<Gson> {
  override fun get(): Gson = Gson()

  companion object {
    @JvmStatic
    fun create(): DataModule_ProvideGsonFactory = InstanceHolder.INSTANCE
  }

  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = DataModule_ProvideGsonFactory()
    }
  }
}
