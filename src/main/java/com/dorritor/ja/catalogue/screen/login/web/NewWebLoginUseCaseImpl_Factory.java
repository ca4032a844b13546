/*
 * Supplies NewWebLoginUseCaseImpl instances to the dependency graph. The constructor keeps seven
 * providers plus the brand factory. Each get() call pulls one value from every one of them and
 * hands them to a new use case, after a subscribe-on and an observe-on scheduler obtained through
 * static calls. Apart from these references the factory holds no state, so it can be called
 * repeatedly.
 */
package com.dorritor.ja.catalogue.screen.login.web;

import com.quamenix.data.account.AccountDataManager;
import com.quamenix.data.cookie.CookieDataManager;
import com.quamenix.data.devices.LocalDataManager;
import com.quamenix.data.preferences.AccountPreferencesDataManager;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.StringsModule_ProvideBrandFactory;
import com.dorritor.ja.catalogue.screen.login.LoginUrlProvider;
import com.dorritor.ja.catalogue.util.NetworkStateObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewWebLoginUseCaseImpl_Factory implements Factory<NewWebLoginUseCaseImpl> {
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  // The bounded wildcard accepts a provider of an AccountDataManager with any type arguments, and
  // its value is passed on without any cast here.
  public final Provider<? extends AccountDataManager<?, ?>> accountDataManagerProvider;

  public final Provider<AccountPreferencesDataManager> accountPreferencesDataManagerProvider;

  public final Provider<CookieDataManager> cookieDataManagerProvider;

  public final Provider<LoginUrlProvider> loginUrlProviderProvider;

  public final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;

  public final Provider<LocalDataManager> localDataManagerProvider;

  // This field is held as the concrete brand factory rather than as a Provider, but its get() is
  // still called once per get() of this factory.
  public final StringsModule_ProvideBrandFactory brandProvider;

  // The scheduler factories are not stored; the schedulers come from their static providers.
  public NewWebLoginUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeOnSchedulerFactory,
      DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerFactory,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<? extends AccountDataManager<?, ?>> accountDataManagerProvider,
      Provider<AccountPreferencesDataManager> accountPreferencesDataManagerProvider,
      Provider<CookieDataManager> cookieDataManagerProvider,
      Provider<LoginUrlProvider> loginUrlProviderProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider,
      Provider<LocalDataManager> localDataManagerProvider, StringsModule_ProvideBrandFactory brandProvider) {
    // The constructor only assigns fields; no provider is queried until get() runs.
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.accountDataManagerProvider = accountDataManagerProvider;
    this.accountPreferencesDataManagerProvider = accountPreferencesDataManagerProvider;
    this.cookieDataManagerProvider = cookieDataManagerProvider;
    this.loginUrlProviderProvider = loginUrlProviderProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
    this.localDataManagerProvider = localDataManagerProvider;
    this.brandProvider = brandProvider;
  }

  @Override
  public NewWebLoginUseCaseImpl get() {
    // Arguments must match the use case constructor's order. The two schedulers come first, then
    // network observer, account data, account preferences, cookies, login URL, common preferences,
    // local data and brand. Any change to that constructor's parameter order has to be mirrored
    // here.
    return new NewWebLoginUseCaseImpl(DataModule_ProvideSubscribeOnSchedulerFactory.provideSubscribeOnScheduler(), DataModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(), networkStateObserverProvider.get(), accountDataManagerProvider.get(), accountPreferencesDataManagerProvider.get(), cookieDataManagerProvider.get(), loginUrlProviderProvider.get(), commonPreferencesDataManagerProvider.get(), localDataManagerProvider.get(), brandProvider.get());
  }
}
