/*
 * Dagger factory that builds the account's LinkageLocal from a DefaultLocalFactory.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.common.DefaultLocalFactory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideLinkageLocalFactory(
  val localCacheFactoryProvider: Provider<DefaultLocalFactory>
) : Factory<LinkageLocal> {
  /**
   * Unscoped: each call constructs a new LinkageLocal around whatever the provider returns at that
   * moment.
   */
  override fun get(): LinkageLocal = LinkageLocal(localCacheFactoryProvider.get())
}
