/*
 * Reads the deeplink schema string resource through the Application context and gives it to Dagger
 * as a plain String binding.
 */
package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider
import com.dorritor.ja.catalogue.R

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class ProviderModule_ProvideDeeplinkSchemaFactory(
  val applicationProvider: Provider<Application>
) : Factory<String> {
  override fun get(): String {
    val application: Context = applicationProvider.get()
    val schema = application.getString(R.string.deeplink_schema)
    // Throws a NullPointerException carrying Dagger's @Provides message if the lookup returned
    // null.
    Preconditions.checkNotNullFromProvides(schema)
    return schema
  }
}
