package com.dorritor.ja.catalogue.di.data

import com.google.firebase.c

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class VideoNetworkModule_ProvideVideoHttpLoggingInterceptorFactory : Factory<Interceptor> {
  override fun get(): Interceptor {
    val interceptor = HttpLoggingInterceptor(c(25))
    // HEADERS logs request and response lines and headers, but not bodies.
    interceptor.level = HttpLoggingInterceptor.Level.HEADERS
    return interceptor
  }

  class InstanceHolder
}
