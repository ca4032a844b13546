/*
 * Dagger factory for the mapper that turns a linked flag and an optional AccountLinkageResult into
 * an AccountSettingBusinessModel.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.accountsetting.AccountSettingMapper
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.Mapper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MapperModule_ProvideAccountSettingMapperFactory : Factory<Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel>> {
  /**
   * Needs no dependencies and returns a new AccountSettingMapper on each call.
   */
  override fun get(): Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel> = AccountSettingMapper()

  /**
   * create() always hands back the one factory instance; because the factory holds no state, one
   * instance serves all callers.
   */
  companion object {
    @JvmStatic
    fun create(): MapperModule_ProvideAccountSettingMapperFactory = InstanceHolder.INSTANCE
  }

  /**
   * Holder class, so the instance is built only when create() first touches it.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = MapperModule_ProvideAccountSettingMapperFactory()
    }
  }
}
