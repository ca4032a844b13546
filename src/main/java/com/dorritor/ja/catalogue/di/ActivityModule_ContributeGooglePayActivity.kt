/*
 * Declares the dagger.android injector types for GooglePayActivity. Its Factory makes one injector
 * for each activity instance.
 */
package com.dorritor.ja.catalogue.di

import com.dorritor.ja.catalogue.view.mobile.web.GooglePayActivity
import dagger.android.AndroidInjector

class ActivityModule_ContributeGooglePayActivity private constructor() {
    interface GooglePayActivitySubcomponent : AndroidInjector<GooglePayActivity> {
        interface Factory : AndroidInjector.Factory<GooglePayActivity>
    }
}
