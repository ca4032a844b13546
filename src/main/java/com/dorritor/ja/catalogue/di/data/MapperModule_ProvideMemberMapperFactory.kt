/*
 * Dagger factory for the Account-to-MemberBusinessModel mapper, which needs no inputs.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.member.MemberMapper
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel
import com.quamenix.data.account.entity.Account
import com.quamenix.data.common.Mapper

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class MapperModule_ProvideMemberMapperFactory : Factory<Mapper<Account, MemberBusinessModel>> {
  /**
   * A new MemberMapper per call; the factory itself is stateless.
   */
  override fun get(): Mapper<Account, MemberBusinessModel> = MemberMapper()

  /**
   * Shared entry point: every create() returns the same InstanceHolder.INSTANCE.
   */
  companion object {
    @JvmStatic
    fun create(): MapperModule_ProvideMemberMapperFactory = InstanceHolder.INSTANCE
  }

  /**
   * INSTANCE is set up when this holder class is first loaded, not when the outer class is.
   */
  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = MapperModule_ProvideMemberMapperFactory()
    }
  }
}
