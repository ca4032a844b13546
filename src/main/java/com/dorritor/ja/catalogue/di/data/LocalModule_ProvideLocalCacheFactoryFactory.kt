package com.dorritor.ja.catalogue.di.data

import android.app.Application

import com.google.gson.Gson
import com.quamenix.data.common.DefaultLocalFactory

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class LocalModule_ProvideLocalCacheFactoryFactory(
  val applicationProvider: InstanceFactory<Application>,
  val gsonProvider: Provider<Gson>
) : Factory<DefaultLocalFactory> {
  override fun get(): DefaultLocalFactory = DefaultLocalFactory(applicationProvider.get(), gsonProvider.get())
}
