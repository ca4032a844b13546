/*
 * Builds a new StoreDataManagerImpl on each get from a mapper, the store remote and the store
 * local. The mapper provider is typed Mapper<*, *>, so neither its input nor its output type is
 * checked here.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.Mapper
import com.quamenix.data.store.StoreDataManager
import com.quamenix.data.store.StoreDataManagerImpl
import com.quamenix.data.store.StoreLocal
import com.quamenix.data.store.StoreRemote

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideStoreDataManagerFactory(
  val mapperProvider: Provider<out Mapper<*, *>>,
  val storeRemoteProvider: Provider<StoreRemote>,
  val storeLocalProvider: Provider<StoreLocal>
) : Factory<StoreDataManager> {
  override fun get(): StoreDataManager = StoreDataManagerImpl(mapperProvider.get(), storeRemoteProvider.get(), storeLocalProvider.get())
}
