/*
 * Provides a NetworkStateObserver built on the Application. The factory caches nothing, so every
 * get call creates a new observer.
 */
package com.dorritor.ja.catalogue.di

import android.app.Application

import com.dorritor.ja.catalogue.util.NetworkStateObserver

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class HelperModule_ProvideNetworkStateObserverFactory(
  val applicationProvider: Provider<Application>
) : Factory<NetworkStateObserver> {
  override fun get(): NetworkStateObserver = NetworkStateObserver(applicationProvider.get())
}
