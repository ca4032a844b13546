/*
 * Makes a new ApiErrorHandler on each get, handing it the Gson instance from the Gson provider.
 */
package com.dorritor.ja.catalogue.di.data

import com.google.gson.Gson
import com.quamenix.data.common.ApiErrorHandler

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideApiErrorHandlerFactory(
  val gsonProvider: Provider<Gson>
) : Factory<ApiErrorHandler> {
  override fun get(): ApiErrorHandler = ApiErrorHandler(gsonProvider.get())
}
