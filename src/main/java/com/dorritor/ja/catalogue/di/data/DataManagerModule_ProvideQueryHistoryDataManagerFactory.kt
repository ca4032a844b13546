/*
 * Gives Dagger a query-history data manager for search history business models. Each get() call
 * reads a local search source and a list-to-model mapper from their providers and builds a new
 * QueryHistoryDataManagerImpl from them, so this factory holds no instance between calls.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.history.QueryHistoryDataManager
import com.quamenix.data.history.QueryHistoryDataManagerImpl
import com.quamenix.data.history.SearchLocal
import com.quamenix.data.history.entity.SearchHistory
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

/**
 * History type: (T) is the search history business model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideQueryHistoryDataManagerFactory(
  val localProvider: Provider<SearchLocal>,
  val mapperProvider: Provider<Mapper<List<SearchHistory>, SearchHistoryBusinessModel>>
) : Factory<QueryHistoryDataManager<SearchHistoryBusinessModel>> {
  /**
   * Kotlin evaluates arguments left to right, so the local source is fetched before the mapper.
   */
  override fun get(): QueryHistoryDataManager<SearchHistoryBusinessModel> =
      QueryHistoryDataManagerImpl(localProvider.get(), mapperProvider.get())
}
