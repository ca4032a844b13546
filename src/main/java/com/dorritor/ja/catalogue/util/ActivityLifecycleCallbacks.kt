/*
 * Collapses Android's seven activity lifecycle callbacks into two lambdas. Creation keeps its
 * saved state, and every other event reaches the same lambda with only the activity, so that
 * lambda cannot tell which event fired. Whatever either lambda returns is thrown away. Nothing
 * runs until an instance is registered with an Application.
 */
package com.dorritor.ja.catalogue.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Hands activity creation to onCreated, with the saved state, and every other activity event to
 * onOtherEvent.
 */
class ActivityLifecycleCallbacks(
    private val onCreated: (Activity, Bundle?) -> Any?,
    private val onOtherEvent: (Activity) -> Any?,
) : Application.ActivityLifecycleCallbacks {

    /**
     * The only callback that passes the saved state on; it is null on a fresh start.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onCreated(activity, savedInstanceState)
    }

    override fun onActivityStarted(activity: Activity) {
        onOtherEvent(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        onOtherEvent(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        onOtherEvent(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        onOtherEvent(activity)
    }

    /**
     * outState is not handed on, so the lambda cannot add anything to the saved state.
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onOtherEvent(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        onOtherEvent(activity)
    }
}
