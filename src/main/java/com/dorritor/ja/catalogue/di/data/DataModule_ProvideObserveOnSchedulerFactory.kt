/*
 * Supplies AndroidSchedulers.mainThread(), whose work runs on the Android main looper. The factory
 * is a single shared object reached through create, and the static provideObserveOnScheduler gives
 * the same scheduler without going through a factory.
 */
package com.dorritor.ja.catalogue.di.data

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideObserveOnSchedulerFactory : Factory<Scheduler> {
  override fun get(): Scheduler = provideObserveOnScheduler()

  companion object {
    @JvmStatic
    fun create(): DataModule_ProvideObserveOnSchedulerFactory = InstanceHolder.INSTANCE

    @JvmStatic
    fun provideObserveOnScheduler(): Scheduler = AndroidSchedulers.mainThread()
  }

  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = DataModule_ProvideObserveOnSchedulerFactory()
    }
  }
}
