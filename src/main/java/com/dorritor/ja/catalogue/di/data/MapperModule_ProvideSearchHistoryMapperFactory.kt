/*
 * Dagger factory for SearchHistoryMapper, which maps a whole list of SearchHistory entries to one
 * SearchHistoryBusinessModel.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.productsearch.SearchHistoryMapper
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.common.Mapper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MapperModule_ProvideSearchHistoryMapperFactory : Factory<Mapper<List<SearchHistory>, SearchHistoryBusinessModel>> {
  /**
   * Produces one model for the whole list rather than one per entry; a new mapper is built on each
   * call.
   */
  override fun get(): Mapper<List<SearchHistory>, SearchHistoryBusinessModel> = SearchHistoryMapper()

  /**
   * Same instance on every create().
   */
  companion object {
    @JvmStatic
    fun create(): MapperModule_ProvideSearchHistoryMapperFactory = InstanceHolder.INSTANCE
  }

  /**
   * Static holder for the shared factory, initialised on first use.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = MapperModule_ProvideSearchHistoryMapperFactory()
    }
  }
}
