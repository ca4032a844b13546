/*
 * Checks that the lifecycle callbacks, registered on a test application whose injector records
 * every object it receives, inject an Injectable activity and an Injectable fragment and skip a
 * plain fragment. It also checks that the fragment is injected before its onAttach runs. The
 * injector only appends to a list, so the list's order is the order of injection.
 */
package com.dorritor.ja.catalogue.util

import android.app.Application
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.dispatch.RumEventEnricher
import app.mapping.ResultMapper
import com.dorritor.ja.catalogue.di.Injectable
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The activity and fragment injection hooks, registered as the app's injector registers them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LifecycleInjectionTest.InjectingApp::class)
class LifecycleInjectionTest {

    class InjectingApp : Application(), HasAndroidInjector {
        val injected = mutableListOf<Any>()

        override fun onCreate() {
            super.onCreate()
            registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks(RumEventEnricher(5), ResultMapper(1)))
        }

        override fun androidInjector() = AndroidInjector<Any> { injected += it }
    }

    class InjectableActivity : FragmentActivity(), Injectable

    class InjectableFragment : Fragment(), Injectable {
        var injectedBeforeAttach = false

        override fun onAttach(context: Context) {
            // Read before super.onAttach, so it records whether injection had already happened
            // when attach began; the cast holds because @Config makes InjectingApp the
            // application.
            injectedBeforeAttach = this in (context.applicationContext as InjectingApp).injected
            super.onAttach(context)
        }
    }

    @Test
    fun `each Injectable activity and fragment is injected, the fragment before it attaches`() {
        val activity = Robolectric.buildActivity(InjectableActivity::class.java).setup().get()
        val fragment = InjectableFragment()
        val plain = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "a").add(plain, "b").commitNow()

        val app = activity.application as InjectingApp
        // The plain fragment is absent, and the activity comes first because it is set up before
        // the fragment transaction commits.
        assertEquals(listOf(activity, fragment), app.injected)
        assertEquals(true, fragment.injectedBeforeAttach)
    }
}
