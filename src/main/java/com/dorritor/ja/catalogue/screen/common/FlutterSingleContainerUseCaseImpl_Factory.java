/*
 * Dagger factory that builds a FlutterSingleContainerUseCaseImpl on request. It keeps one Provider
 * per injected dependency, and on each get() it calls every provider and passes the values to the
 * Kotlin constructor by position. The argument order must therefore match that constructor
 * parameter for parameter. The two schedulers are not provided through fields; they come from
 * static methods on the data module's factories. Two dependencies share the type
 * SharedPreferences, so their position alone tells them apart: swapping them still compiles but
 * gives each preference file to the other property.
 */
package com.dorritor.ja.catalogue.screen.common;

import android.content.SharedPreferences;
import com.quamenix.data.account.AccountDataManager;
import com.quamenix.data.cookie.CookieDataManager;
import com.quamenix.data.history.QueryHistoryDataManager;
import com.quamenix.data.message.MessageDataManager;
import com.quamenix.data.order.OrderStatusDataManager;
import com.quamenix.data.preferences.AccountPreferences;
import com.quamenix.data.preferences.AccountPreferencesDataManager;
import com.quamenix.data.preferences.CommonPreferences;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.quamenix.data.preferences.NotificationPreferences;
import com.quamenix.data.preferences.RegionPreferences;
import com.quamenix.data.region.RegionDataManager;
import com.dorritor.ja.catalogue.screen.accountsetting.businessmodel.AccountSettingBusinessModel;
import com.dorritor.ja.catalogue.screen.member.businessmodel.MemberBusinessModel;
import com.dorritor.ja.catalogue.screen.productsearch.businessmodel.SearchHistoryBusinessModel;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
import com.dorritor.ja.catalogue.util.NetworkStateObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for FlutterSingleContainerUseCaseImpl. Nothing is cached here, so every get() call builds a
 * new instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlutterSingleContainerUseCaseImpl_Factory implements Factory<FlutterSingleContainerUseCaseImpl> {
  // Passed third, after the two schedulers, matching the order in which the use case forwards them
  // to BaseUseCase.
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  public final Provider<AccountPreferences> accountPreferencesProvider;

  // This provider and accountSharedPreferencesProvider have the same type; only their position in
  // get() decides which property each fills.
  public final Provider<SharedPreferences> sharedPreferencesProvider;

  // Must stay right after sharedPreferencesProvider in the constructor call, or the two preference
  // files change places without any compile error.
  public final Provider<SharedPreferences> accountSharedPreferencesProvider;

  public final Provider<NotificationPreferences> notificationPreferencesProvider;

  public final Provider<CommonPreferences> commonPreferencesProvider;

  public final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;

  public final Provider<AccountPreferencesDataManager> accountPreferencesDataManagerProvider;

  public final Provider<CookieDataManager> cookieDataManagerProvider;

  public final Provider<MessageDataManager> messageDataManagerProvider;

  // The generic argument must match the use case's
  // QueryHistoryDataManager<SearchHistoryBusinessModel> parameter exactly, or the generated call
  // no longer compiles.
  public final Provider<QueryHistoryDataManager<SearchHistoryBusinessModel>> queryHistoryDataManagerProvider;

  public final Provider<OrderStatusDataManager> orderStatusDataManagerProvider;

  // Typed with both business models, matching the constructor parameter that
  // getLocalLinkageEcMemberId reads through.
  public final Provider<AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>> accountDataManagerProvider;

  public final Provider<RegionPreferences> regionPreferencesProvider;

  // Last argument of the constructor; it is filled from this provider.
  public final Provider<RegionDataManager> regionDataManagerProvider;

  // The scheduler factories are not stored; the schedulers come from their static providers.
  public FlutterSingleContainerUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeOnSchedulerFactory,
      DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerFactory,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SharedPreferences> accountSharedPreferencesProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider,
      Provider<AccountPreferencesDataManager> accountPreferencesDataManagerProvider,
      Provider<CookieDataManager> cookieDataManagerProvider,
      Provider<MessageDataManager> messageDataManagerProvider,
      Provider<QueryHistoryDataManager<SearchHistoryBusinessModel>> queryHistoryDataManagerProvider,
      Provider<OrderStatusDataManager> orderStatusDataManagerProvider,
      Provider<AccountDataManager<MemberBusinessModel, AccountSettingBusinessModel>> accountDataManagerProvider,
      Provider<RegionPreferences> regionPreferencesProvider,
      Provider<RegionDataManager> regionDataManagerProvider) {
    // Only the providers are stored here; none is called, so no dependency is created until get()
    // runs.
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.accountSharedPreferencesProvider = accountSharedPreferencesProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
    this.accountPreferencesDataManagerProvider = accountPreferencesDataManagerProvider;
    this.cookieDataManagerProvider = cookieDataManagerProvider;
    this.messageDataManagerProvider = messageDataManagerProvider;
    this.queryHistoryDataManagerProvider = queryHistoryDataManagerProvider;
    this.orderStatusDataManagerProvider = orderStatusDataManagerProvider;
    this.accountDataManagerProvider = accountDataManagerProvider;
    this.regionPreferencesProvider = regionPreferencesProvider;
    this.regionDataManagerProvider = regionDataManagerProvider;
  }

  // Satisfies the Provider contract that Factory extends, so the graph can hand this factory out
  // wherever a provider of the use case is needed.
  @Override
  public FlutterSingleContainerUseCaseImpl get() {
    // Providers are called left to right in argument order. If one throws, construction stops with
    // that exception and no use case is returned. Whether a dependency is shared between calls
    // depends on its own binding, not on this line.
    return new FlutterSingleContainerUseCaseImpl(DataModule_ProvideSubscribeOnSchedulerFactory.provideSubscribeOnScheduler(), DataModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(), networkStateObserverProvider.get(), accountPreferencesProvider.get(), sharedPreferencesProvider.get(), accountSharedPreferencesProvider.get(), notificationPreferencesProvider.get(), commonPreferencesProvider.get(), commonPreferencesDataManagerProvider.get(), accountPreferencesDataManagerProvider.get(), cookieDataManagerProvider.get(), messageDataManagerProvider.get(), queryHistoryDataManagerProvider.get(), orderStatusDataManagerProvider.get(), accountDataManagerProvider.get(), regionPreferencesProvider.get(), regionDataManagerProvider.get());
  }
}
