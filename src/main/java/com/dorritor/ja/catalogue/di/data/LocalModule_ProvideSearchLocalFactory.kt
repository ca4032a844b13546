/*
 * Dagger factory that binds SearchLocal to a SearchLocalBox over the box for SearchHistory
 * entities.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.history.SearchLocal
import com.quamenix.data.history.SearchLocalBox
import com.quamenix.data.history.entity.SearchHistory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideSearchLocalFactory(
  val localCacheFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<SearchLocal> {
  /**
   * Callers see only SearchLocal; each call fetches the SearchHistory box and wraps it in a new
   * SearchLocalBox.
   */
  override fun get(): SearchLocal = SearchLocalBox(localCacheFactoryProvider.get().boxFor(SearchHistory::class.java))
}
