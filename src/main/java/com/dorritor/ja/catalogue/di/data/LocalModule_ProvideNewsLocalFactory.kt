/*
 * Dagger factory for the news store, typed as the same MessageLocal as the message store.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.message.MessageLocal

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideNewsLocalFactory(
  val localCacheFactoryProvider: Provider<DefaultLocalFactory>,
  val filenameProvider: Provider<String>,
  val idFilenameProvider: Provider<String>
) : Factory<MessageLocal> {
  /**
   * The body matches the message factory line for line; only the providers passed in set the two
   * apart.
   */
  override fun get(): MessageLocal = MessageLocal(localCacheFactoryProvider.get(), filenameProvider.get(), idFilenameProvider.get())
}
