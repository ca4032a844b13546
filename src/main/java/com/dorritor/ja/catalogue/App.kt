/*
 * Sets up the process in a fixed order: it creates the Flutter engine group first and then runs
 * AppInjector, so the group already exists while androidInjector is being filled.
 */
package com.dorritor.ja.catalogue

import android.app.Application
import com.dorritor.ja.catalogue.common.engine.FlutterEngineInit
import com.dorritor.ja.catalogue.di.AppInjector
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.flutter.embedding.engine.FlutterEngineGroup
import javax.inject.Inject

/**
 * The application: it builds the Dagger graph, which then injects each activity as it is created,
 * and holds the engine group that every Flutter engine of the app is made from.
 */
class App : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Returns the lateinit field as it is, so a call made before onCreate has run injection throws
     * an UninitializedPropertyAccessException.
     */
    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate() {
        super.onCreate()
        FlutterEngineInit.engineGroup = FlutterEngineGroup(this)
        AppInjector.inject(this)
    }
}
