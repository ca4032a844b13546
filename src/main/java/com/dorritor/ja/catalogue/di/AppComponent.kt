/*
 * The Builder takes the App before build, and inject then fills that App's fields, such as
 * androidInjector.
 */
package com.dorritor.ja.catalogue.di

import com.dorritor.ja.catalogue.App

/**
 * The app's Dagger graph; DaggerAppComponent is its hand-kept generated implementation.
 */
interface AppComponent {
    fun inject(app: App)

    interface Builder {
        fun application(application: App): Builder

        fun build(): AppComponent
    }
}
