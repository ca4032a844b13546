/*
 * Dagger factory for the Message-to-MessageBusinessModel mapper, built without inputs.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.message.MessageMapper
import com.dorritor.ja.catalogue.screen.message.businessmodel.MessageBusinessModel
import com.quamenix.data.message.entity.Message
import com.quamenix.data.common.Mapper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MapperModule_ProvideMessageMapperFactory : Factory<Mapper<Message, MessageBusinessModel>> {
  /**
   * Each call returns a new MessageMapper; nothing is kept between calls.
   */
  override fun get(): Mapper<Message, MessageBusinessModel> = MessageMapper()

  /**
   * create() gives every caller the same factory object.
   */
  companion object {
    @JvmStatic
    fun create(): MapperModule_ProvideMessageMapperFactory = InstanceHolder.INSTANCE
  }

  /**
   * The JVM initialises INSTANCE on the first access to this nested class.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = MapperModule_ProvideMessageMapperFactory()
    }
  }
}
