/*
 * Shows the splash screen, then forwards the launch to HomeActivity with the received intent's
 * action, data and extras. Launches that did not come from the launcher's main entry get
 * task-clearing flags. Five seconds after the start request, a DelayedAction built with this
 * activity runs on the main thread.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import tasks.DelayedAction

class DummyLauncherActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splashscreen library requires installSplashScreen to be called before
        // super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        val intent = Intent(this, HomeActivity::class.java)
        intent.action = getIntent().action
        intent.data = getIntent().data
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        if (getIntent()?.extras != null) intent.putExtras(getIntent().extras!!)
        val launchIntent = getIntent()
        if (!(launchIntent != null && launchIntent.action == Intent.ACTION_MAIN &&
                launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER))
        ) {
            // setFlags replaces every flag set so far, so FLAG_ACTIVITY_NO_ANIMATION from above is
            // kept only for launcher starts.
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        startActivity(intent)
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(29, this), 5000)
    }
}
