package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.net.ConnectivityManager

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideConnectivityManagerFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<ConnectivityManager> {
  override fun get(): ConnectivityManager = Preconditions.checkNotNullFromProvides(
        applicationProvider.get().getSystemService(ConnectivityManager::class.java))
}
