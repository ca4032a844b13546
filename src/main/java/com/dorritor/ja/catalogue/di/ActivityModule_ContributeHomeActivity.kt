/*
 * Declares the dagger.android injector types for HomeActivity. The Factory builds one injector per
 * activity instance.
 */
package com.dorritor.ja.catalogue.di

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import dagger.android.AndroidInjector

class ActivityModule_ContributeHomeActivity private constructor() {
    interface HomeActivitySubcomponent : AndroidInjector<HomeActivity> {
        interface Factory : AndroidInjector.Factory<HomeActivity>
    }
}
