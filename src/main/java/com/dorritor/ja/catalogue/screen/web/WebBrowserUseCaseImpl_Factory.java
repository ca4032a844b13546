/*
 * Dagger factory for WebBrowserUseCaseImpl. The constructor receives the scheduler factories but
 * keeps only the three dependency providers. On every get(), the two schedulers from the data
 * module's static methods go first, in subscribe-on then observe-on order, and the provider values
 * follow by position. Both schedulers share one type, so a swap would compile unnoticed.
 */
package com.dorritor.ja.catalogue.screen.web;

import com.quamenix.data.preferences.AccountPreferences;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
import com.dorritor.ja.catalogue.util.NetworkStateObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for WebBrowserUseCaseImpl. Nothing is cached here, so every get() call builds a new
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebBrowserUseCaseImpl_Factory implements Factory<WebBrowserUseCaseImpl> {
  // Third constructor argument, after both schedulers.
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  public final Provider<AccountPreferences> accountPreferencesProvider;

  // Last argument; the account preferences come just before it.
  public final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;

  // The scheduler factories are not stored; the schedulers come from their static providers.
  public WebBrowserUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeOnSchedulerFactory,
      DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerFactory,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider) {
    // Only the providers are stored; no dependency is created until get().
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
  }

  // Called each time the graph needs the use case.
  @Override
  public WebBrowserUseCaseImpl get() {
    // Providers are asked left to right; one that throws leaves no use case.
    return new WebBrowserUseCaseImpl(DataModule_ProvideSubscribeOnSchedulerFactory.provideSubscribeOnScheduler(), DataModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(), networkStateObserverProvider.get(), accountPreferencesProvider.get(), commonPreferencesDataManagerProvider.get());
  }
}
