/*
 * Resolves the login scheme string resource through the injected ResourceProvider and gives it to
 * Dagger as a String binding.
 */
package com.dorritor.ja.catalogue.di.data

import com.dorritor.ja.catalogue.screen.common.ResourceProvider

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import dagger.internal.Provider
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import com.dorritor.ja.catalogue.R

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StringsModule_ProvideLoginSchemeFactory(
  val resourceProvider: Provider<ResourceProvider>
) : Factory<String> {
  override fun get(): String {
    val resource = resourceProvider.get()
    val scheme = resource.getString(R.string.login_scheme)
    // Throws an exception if the lookup gave null, so null is never returned.
    Preconditions.checkNotNullFromProvides(scheme)
    return scheme
  }
}
