/*
 * Supplies NotificationUseCaseImpl instances to the dependency graph. The constructor keeps the
 * network-state, message and common-preferences providers. Every get() call asks each of them for
 * a value and passes those to a new use case, after a subscribe-on and an observe-on scheduler
 * fetched through static calls.
 */
package com.dorritor.ja.catalogue.notification;

import com.quamenix.data.message.MessageDataManager;
import com.quamenix.data.preferences.CommonPreferencesDataManager;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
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
public final class NotificationUseCaseImpl_Factory implements Factory<NotificationUseCaseImpl> {
  // This provider is read on every get(), so the provider, not this factory, decides whether the
  // same instance is shared.
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  public final Provider<MessageDataManager> messageDataManagerProvider;

  public final Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider;

  // The scheduler factories are not stored; the schedulers come from their static providers.
  public NotificationUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeOnSchedulerFactory,
      DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerFactory,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<MessageDataManager> messageDataManagerProvider,
      Provider<CommonPreferencesDataManager> commonPreferencesDataManagerProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.messageDataManagerProvider = messageDataManagerProvider;
    this.commonPreferencesDataManagerProvider = commonPreferencesDataManagerProvider;
  }

  @Override
  public NotificationUseCaseImpl get() {
    // Arguments follow the use case constructor's order: subscribe-on scheduler, observe-on
    // scheduler, then the three provided values. A new instance is returned on each call.
    return new NotificationUseCaseImpl(DataModule_ProvideSubscribeOnSchedulerFactory.provideSubscribeOnScheduler(), DataModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(), networkStateObserverProvider.get(), messageDataManagerProvider.get(), commonPreferencesDataManagerProvider.get());
  }
}
