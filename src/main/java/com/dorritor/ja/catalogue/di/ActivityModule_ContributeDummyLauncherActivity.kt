/*
 * Declares the injector types through which dagger.android injects DummyLauncherActivity. The
 * Factory builds one such injector for each activity instance.
 */
package com.dorritor.ja.catalogue.di

import com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity
import dagger.android.AndroidInjector

class ActivityModule_ContributeDummyLauncherActivity private constructor() {
    interface DummyLauncherActivitySubcomponent : AndroidInjector<DummyLauncherActivity> {
        interface Factory : AndroidInjector.Factory<DummyLauncherActivity>
    }
}
