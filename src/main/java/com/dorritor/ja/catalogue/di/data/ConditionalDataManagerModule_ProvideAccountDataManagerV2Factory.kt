/*
 * Assembles the V2 account data manager. On every get it draws one instance from each provider and
 * passes them to the constructor, but the API parameters contribute only two of their fields and
 * are never passed whole.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel
import com.quamenix.data.account.AccountDataManagerV2Impl
import com.quamenix.data.account.AccountRemoteV2
import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.account.entity.Account
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.ApiErrorHandler
import com.quamenix.data.common.ApiParameter
import com.quamenix.data.common.Mapper
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.preferences.AccountPreferences
import com.quamenix.data.preferences.RegionPreferences

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ConditionalDataManagerModule_ProvideAccountDataManagerV2Factory(
  val accountRemoteProvider: Provider<AccountRemoteV2>,
  val linkageLocalProvider: Provider<LinkageLocal>,
  val memberMapperProvider: Provider<Mapper<Account, MemberBusinessModel>>,
  val cookieDataManagerProvider: Provider<CookieDataManager>,
  val accountSettingMapperProvider: Provider<Mapper<Pair<Boolean, AccountLinkageResult?>, AccountSettingBusinessModel>>,
  val apiParameterProvider: Provider<ApiParameter>,
  val apiErrorHandlerProvider: Provider<ApiErrorHandler>,
  val accountPreferencesProvider: Provider<AccountPreferences>,
  val regionPreferencesProvider: Provider<RegionPreferences>
) : Factory<AccountDataManagerV2Impl<MemberBusinessModel, AccountSettingBusinessModel>> {
  /**
   * The constructor order differs from the field order, because the account-setting mapper comes
   * before the cookie manager. When adding a dependency, match the constructor's parameter
   * positions, not the declarations.
   */
  override fun get(): AccountDataManagerV2Impl<MemberBusinessModel, AccountSettingBusinessModel> {
    // Fetched once into a local so that brand and region come from the same ApiParameter instance.
    // Two provider calls could yield two different objects.
    val apiParameter = apiParameterProvider.get()
    // The brand and region come from the API parameters.
    return AccountDataManagerV2Impl(
      apiParameter.brand, apiParameter.region, accountRemoteProvider.get(), linkageLocalProvider.get(),
      memberMapperProvider.get(), accountSettingMapperProvider.get(), cookieDataManagerProvider.get(),
      apiErrorHandlerProvider.get(), accountPreferencesProvider.get(), regionPreferencesProvider.get())
  }
}
