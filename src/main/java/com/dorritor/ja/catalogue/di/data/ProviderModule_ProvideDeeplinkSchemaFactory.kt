package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ProviderModule_ProvideDeeplinkSchemaFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<String> {
  override fun get(): String {
    val application: Context = applicationProvider.get()
    // The resource is read on every call, so the result follows the application context's current
    // configuration.
    val schema = application.getString(2131951755)
    Preconditions.checkNotNullFromProvides(schema)
    return schema
  }
}
