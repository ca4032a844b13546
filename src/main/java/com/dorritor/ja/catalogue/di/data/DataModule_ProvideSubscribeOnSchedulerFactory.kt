/*
 * Supplies Schedulers.io(), RxJava's shared thread pool, which grows as needed for blocking work.
 * One factory object serves all callers through create, and provideSubscribeOnScheduler returns
 * the same scheduler when called directly.
 */
package com.dorritor.ja.catalogue.di.data

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class DataModule_ProvideSubscribeOnSchedulerFactory : Factory<Scheduler> {
  override fun get(): Scheduler = provideSubscribeOnScheduler()

  companion object {
    @JvmStatic
    fun create(): DataModule_ProvideSubscribeOnSchedulerFactory = InstanceHolder.INSTANCE

    @JvmStatic
    fun provideSubscribeOnScheduler(): Scheduler = Schedulers.io()
  }

  class InstanceHolder {
    companion object {
      @JvmField
      val INSTANCE = DataModule_ProvideSubscribeOnSchedulerFactory()
    }
  }
}
