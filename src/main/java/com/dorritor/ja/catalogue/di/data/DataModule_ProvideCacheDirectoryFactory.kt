/*
 * Supplies the Application's cache directory, read from the provider's Application on each get.
 * Android may clear files there when storage runs low.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application

import java.io.File

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideCacheDirectoryFactory(
  val applicationProvider: Provider<Application>
) : Factory<File> {
  override fun get(): File = applicationProvider.get().cacheDir
}
