/*
 * Builds a SearchDataManagerV2Impl from a recommended-store mapper, the search remote and the
 * local store selection, taking a fresh value from each provider on every get.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.search.SearchDataManagerV2Impl
import com.quamenix.data.search.SearchRemote
import com.quamenix.data.search.entity.SearchRecommendedStore
import com.quamenix.data.store.entity.local.StoreSelectionLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalDataManagerModule_ProvideSearchDataManagerV2Factory(
  val recommendedStoreMapperProvider: Provider<out Mapper<SPAResponseT<List<SearchRecommendedStore>>, *>>,
  val searchRemoteProvider: Provider<SearchRemote>,
  val storeSelectionLocalProvider: Provider<StoreSelectionLocal>
) : Factory<SearchDataManagerV2Impl> {
  /**
   * The mapper provider is typed with out and a star output, so any mapper from a
   * recommended-store response fits whatever its result type. The manager receives it without
   * knowing that output type.
   */
  override fun get(): SearchDataManagerV2Impl = SearchDataManagerV2Impl(
        recommendedStoreMapperProvider.get(), searchRemoteProvider.get(), storeSelectionLocalProvider.get())
}
