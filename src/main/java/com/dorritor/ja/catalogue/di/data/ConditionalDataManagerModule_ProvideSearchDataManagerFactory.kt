/*
 * Exposes the V2 search data manager as the SearchDataManager interface. get hands back the V2
 * provider's object unchanged, so nothing is adapted here.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.search.SearchDataManager
import com.quamenix.data.search.SearchDataManagerV2Impl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalDataManagerModule_ProvideSearchDataManagerFactory(
  val searchDataManagerV2Provider: Provider<SearchDataManagerV2Impl>
) : Factory<SearchDataManager> {
  override fun get(): SearchDataManager = searchDataManagerV2Provider.get()
}
