/*
 * Dagger factory for RecommendedStoresMapper, which turns an SPAResponseT wrapping a list of
 * SearchRecommendedStore into a SearchRecommendedStoresBusinessModel.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.search.RecommendedStoresMapper
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.common.Mapper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MapperModule_ProvideRecommendedStoreMapperFactory : Factory<Mapper<SPAResponseT<List<SearchRecommendedStore>>, SearchRecommendedStoresBusinessModel>> {
  /**
   * The input is the whole response wrapper, not just the list; each call builds a new mapper.
   */
  override fun get(): Mapper<SPAResponseT<List<SearchRecommendedStore>>, SearchRecommendedStoresBusinessModel> = RecommendedStoresMapper()

  /**
   * Every create() call yields the same stateless factory.
   */
  companion object {
    @JvmStatic
    fun create(): MapperModule_ProvideRecommendedStoreMapperFactory = InstanceHolder.INSTANCE
  }

  /**
   * Holds the instance; the JVM builds it on first access to this class.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = MapperModule_ProvideRecommendedStoreMapperFactory()
    }
  }
}
