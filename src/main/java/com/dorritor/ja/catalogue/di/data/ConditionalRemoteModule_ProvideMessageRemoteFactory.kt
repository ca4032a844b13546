/*
 * Exposes the V2 message remote as the MessageRemote interface, returning the V2 provider's object
 * as it is without wrapping it.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.message.MessageRemote
import com.quamenix.data.message.MessageRemoteV2

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalRemoteModule_ProvideMessageRemoteFactory(
  val messageRemoteV2Provider: Provider<MessageRemoteV2>
) : Factory<MessageRemote> {
  override fun get(): MessageRemote = messageRemoteV2Provider.get()
}
