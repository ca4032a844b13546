/*
 * Builds a new MessageDataManager on every get from the message remote, two local message stores,
 * the common preferences manager, a message mapper and a device name provider.
 */
package com.dorritor.ja.catalogue.di.data

import com.quamenix.data.common.DeviceNameProvider
import com.quamenix.data.common.Mapper
import com.quamenix.data.message.MessageDataManager
import com.quamenix.data.message.MessageDataManagerImpl
import com.quamenix.data.message.MessageLocal
import com.quamenix.data.message.MessageRemote
import com.quamenix.data.message.entity.Message
import com.quamenix.data.preferences.CommonPreferencesDataManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataManagerModule_ProvideMessageDataManagerFactory(
  val messageRemoteProvider: Provider<MessageRemote>,
  val messageLocalProvider: Provider<MessageLocal>,
  val newsLocalProvider: Provider<MessageLocal>,
  val commonPreferencesDataManagerProvider: Provider<CommonPreferencesDataManager>,
  val mapperProvider: Provider<out Mapper<Message, *>>,
  val deviceNameProviderProvider: Provider<DeviceNameProvider>
) : Factory<MessageDataManager> {
  /**
   * messageLocalProvider and newsLocalProvider share the type MessageLocal, so swapping them in
   * this call still compiles. Their positions, second and then third, are the only thing that
   * tells the manager which store is which.
   */
  override fun get(): MessageDataManager = MessageDataManagerImpl(
        messageRemoteProvider.get(), messageLocalProvider.get(), newsLocalProvider.get(),
        commonPreferencesDataManagerProvider.get(), mapperProvider.get(), deviceNameProviderProvider.get())
}
