/*
 * Builds the Dagger component around the App and injects the app, then registers activity
 * lifecycle callbacks made from a RumEventEnricher and a ResultMapper.
 */
package com.dorritor.ja.catalogue.di

import app.dispatch.RumEventEnricher
import app.mapping.ResultMapper
import com.dorritor.ja.catalogue.App
import com.dorritor.ja.catalogue.util.ActivityLifecycleCallbacks

class AppInjector {

    companion object {

        fun inject(app: App) {
            DaggerAppComponent
                    .builder()
                    .application(app)
                    .build()
                    .inject(app)
            app.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks(RumEventEnricher(5), ResultMapper(1)))

        }
    }
}
