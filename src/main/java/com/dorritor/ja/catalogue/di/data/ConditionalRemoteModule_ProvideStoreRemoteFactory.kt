/*
 * Exposes the V2 store remote through the StoreRemote interface, returning the V2 provider's
 * object unchanged.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.store.StoreRemote
import com.quamenix.data.store.StoreRemoteV2

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalRemoteModule_ProvideStoreRemoteFactory(
  val storeRemoteV2Provider: Provider<StoreRemoteV2>
) : Factory<StoreRemote> {
  override fun get(): StoreRemote = storeRemoteV2Provider.get()
}
