package com.dorritor.ja.catalogue.di

import android.app.Application

import com.dorritor.ja.catalogue.util.NetworkStateObserver

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class HelperModule_ProvideNetworkStateObserverFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<NetworkStateObserver> {
  override fun get(): NetworkStateObserver = NetworkStateObserver(applicationProvider.get())
}
