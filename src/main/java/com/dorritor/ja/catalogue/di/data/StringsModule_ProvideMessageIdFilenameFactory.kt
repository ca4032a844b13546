package com.dorritor.ja.catalogue.di.data

import android.app.Application

import com.dorritor.ja.catalogue.R

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class StringsModule_ProvideMessageIdFilenameFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<String> {
  override fun get(): String = applicationProvider.get().getString(R.string.message_id_filename)
}
