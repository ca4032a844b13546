package com.dorritor.ja.catalogue.di.data

import android.app.Application

import java.io.File

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideCacheDirectoryFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<File> {
  override fun get(): File = applicationProvider.get().cacheDir
}
