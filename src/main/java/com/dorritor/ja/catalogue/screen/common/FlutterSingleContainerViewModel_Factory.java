/*
 * Dagger factory for FlutterSingleContainerViewModel. It keeps one provider per constructor
 * argument and, on every get(), calls them all and passes their values by position. Unlike the use
 * case factories in this package, it takes both schedulers as ordinary providers, so they come
 * from whatever the graph binds for Scheduler.
 */
package com.dorritor.ja.catalogue.screen.common;

import com.quamenix.data.preferences.AccountPreferences;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.dorritor.ja.catalogue.notification.NotificationUseCaseImpl;
import com.dorritor.ja.catalogue.screen.login.web.NewWebLoginUseCaseImpl;
import com.dorritor.ja.catalogue.screen.storeselection.StoreSelectionUseCaseImpl;
import com.dorritor.ja.catalogue.screen.web.WebBrowserUseCaseImpl;
import io.reactivex.rxjava3.core.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for FlutterSingleContainerViewModel. Nothing is cached here, so every get() call builds
 * a new view model with new use cases.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FlutterSingleContainerViewModel_Factory implements Factory<FlutterSingleContainerViewModel> {
  // Typed to the implementation class, so the view model receives the concrete use case that the
  // factory in this package builds.
  public final Provider<FlutterSingleContainerUseCaseImpl> useCaseProvider;

  public final Provider<StoreSelectionUseCaseImpl> storeSelectionUseCaseProvider;

  public final Provider<NotificationUseCaseImpl> notificationUseCaseProvider;

  public final Provider<AccountPreferences> accountPreferencesProvider;

  public final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;

  public final Provider<NewWebLoginUseCaseImpl> webLoginUseCaseProvider;

  public final Provider<WebBrowserUseCaseImpl> webBrowserUseCaseProvider;

  // Shares its type with subscribeOnSchedulerProvider, so only the argument position keeps them
  // apart. Here observe-on comes first, the reverse of the use case factories.
  public final Provider<Scheduler> observeOnSchedulerProvider;

  public final Provider<Scheduler> subscribeOnSchedulerProvider;

  public FlutterSingleContainerViewModel_Factory(
      Provider<FlutterSingleContainerUseCaseImpl> useCaseProvider,
      Provider<StoreSelectionUseCaseImpl> storeSelectionUseCaseProvider,
      Provider<NotificationUseCaseImpl> notificationUseCaseProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider,
      Provider<NewWebLoginUseCaseImpl> webLoginUseCaseProvider,
      Provider<WebBrowserUseCaseImpl> webBrowserUseCaseProvider,
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<Scheduler> subscribeOnSchedulerProvider) {
    // Storing a provider does not call it; nothing is built until get().
    this.useCaseProvider = useCaseProvider;
    this.storeSelectionUseCaseProvider = storeSelectionUseCaseProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
    this.webLoginUseCaseProvider = webLoginUseCaseProvider;
    this.webBrowserUseCaseProvider = webBrowserUseCaseProvider;
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.subscribeOnSchedulerProvider = subscribeOnSchedulerProvider;
  }

  @Override
  public FlutterSingleContainerViewModel get() {
    // Providers are asked in field order. A provider that throws leaves no view model, and the
    // exception reaches the caller of get().
    return new FlutterSingleContainerViewModel(useCaseProvider.get(), storeSelectionUseCaseProvider.get(), notificationUseCaseProvider.get(), accountPreferencesProvider.get(), commonPreferencesDataManagerProvider.get(), webLoginUseCaseProvider.get(), webBrowserUseCaseProvider.get(), observeOnSchedulerProvider.get(), subscribeOnSchedulerProvider.get());
  }
}
