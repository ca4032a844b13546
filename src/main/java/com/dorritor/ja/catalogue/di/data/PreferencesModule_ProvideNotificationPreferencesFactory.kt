package com.dorritor.ja.catalogue.di.data

import android.app.Application
import android.content.Context

import com.quamenix.data.preferences.NotificationPreferences
import com.quamenix.data.preferences.NotificationPreferencesImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class PreferencesModule_ProvideNotificationPreferencesFactory(
  val applicationProvider: InstanceFactory<Application>
) : Factory<NotificationPreferences> {
  override fun get(): NotificationPreferences = NotificationPreferencesImpl(applicationProvider.get().getSharedPreferences("notification", Context.MODE_PRIVATE))
}
