/*
 * Dagger factory that keeps one provider per injected dependency. On every get(), it calls each
 * provider and passes its value to StoreSelectionUseCaseImpl's constructor by position, after the
 * two schedulers that come from the data module's static methods. Subscribe-on must come before
 * observe-on: both are Scheduler, so a swap would still compile.
 */
package com.dorritor.ja.catalogue.screen.storeselection;

import com.quamenix.data.search.SearchDataManager;
import com.quamenix.data.store.StoreDataManager;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideObserveOnSchedulerFactory;
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideSubscribeOnSchedulerFactory;
import com.dorritor.ja.catalogue.util.NetworkStateObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for StoreSelectionUseCaseImpl. Nothing is cached here, so every get() call builds a new
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreSelectionUseCaseImpl_Factory implements Factory<StoreSelectionUseCaseImpl> {
  // Passed third, right after the two schedulers.
  public final Provider<NetworkStateObserver> networkStateObserverProvider;

  public final Provider<SearchDataManager> searchDataManagerProvider;

  // Last constructor argument; the search data manager comes just before it.
  public final Provider<StoreDataManager> storeDataManagerProvider;

  // The scheduler factories are not stored; the schedulers come from their static providers.
  public StoreSelectionUseCaseImpl_Factory(
      DataModule_ProvideSubscribeOnSchedulerFactory subscribeOnSchedulerFactory,
      DataModule_ProvideObserveOnSchedulerFactory observeOnSchedulerFactory,
      Provider<NetworkStateObserver> networkStateObserverProvider,
      Provider<SearchDataManager> searchDataManagerProvider,
      Provider<StoreDataManager> storeDataManagerProvider) {
    // Only the providers are stored; no dependency is created until get().
    this.networkStateObserverProvider = networkStateObserverProvider;
    this.searchDataManagerProvider = searchDataManagerProvider;
    this.storeDataManagerProvider = storeDataManagerProvider;
  }

  // The graph calls this each time it needs the use case.
  @Override
  public StoreSelectionUseCaseImpl get() {
    // If a provider throws, construction stops and no use case is returned.
    return new StoreSelectionUseCaseImpl(DataModule_ProvideSubscribeOnSchedulerFactory.provideSubscribeOnScheduler(), DataModule_ProvideObserveOnSchedulerFactory.provideObserveOnScheduler(), networkStateObserverProvider.get(), searchDataManagerProvider.get(), storeDataManagerProvider.get());
  }
}
