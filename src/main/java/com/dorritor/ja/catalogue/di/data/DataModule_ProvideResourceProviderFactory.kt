package com.dorritor.ja.catalogue.di.data

import android.app.Application

import com.dorritor.ja.catalogue.screen.common.ResourceProvider
import com.dorritor.ja.catalogue.screen.common.ResourceProviderImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideResourceProviderFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<ResourceProvider> {
  override fun get(): ResourceProvider = ResourceProviderImpl(applicationProvider.get())
}
