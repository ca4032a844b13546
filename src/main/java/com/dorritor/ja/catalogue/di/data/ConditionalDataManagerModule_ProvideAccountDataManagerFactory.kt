/*
 * Binds the account data manager interface to the V2 implementation: get returns whatever the V2
 * provider yields, adding no wrapper. The interface and the V2 type therefore share one object
 * only when that provider caches, and callers of each get distinct objects otherwise.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel
import com.quamenix.data.account.AccountDataManager
import com.quamenix.data.account.AccountDataManagerV2Impl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalDataManagerModule_ProvideAccountDataManagerFactory(
  val accountDataManagerV2Provider: Provider<AccountDataManagerV2Impl<MemberBusinessModel, AccountSettingBusinessModel>>
) : Factory<AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>> {
  override fun get(): AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel> = accountDataManagerV2Provider.get()
}
