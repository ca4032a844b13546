/*
 * Supplies DoubleClickPreventer instances to Dagger: each call to get constructs a fresh one with
 * no arguments and returns it, so separate calls never share an instance.
 */
package com.dorritor.ja.catalogue.di

import com.dorritor.ja.catalogue.util.DoubleClickPreventer
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import io.reactivex.rxjava3.subjects.BehaviorSubject

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class HelperModule_ProvideDoubleClickPreventerFactory : Factory<DoubleClickPreventer> {
    override fun get(): DoubleClickPreventer {
        val preventer = DoubleClickPreventer()
        BehaviorSubject.createDefault(true)
        return preventer
    }

    object InstanceHolder
}
