/*
 * Starts the app through AppDriver and checks that HomeActivity holds one injected Flutter
 * fragment inside its fragment container, with the activity as its navigator's activity. The
 * fragment must answer on both the main and crashlytics channels. A deep link must arrive with its
 * data and task flags, and lose that data when the activity pauses.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Intent
import android.net.Uri
import com.dorritor.ja.catalogue.AppDriver
import com.dorritor.ja.catalogue.view.mobile.SingleContainerFlutterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun `a launcher start reaches HomeActivity whose injected Flutter fragment serves both channels`() {
        val driver = AppDriver().start()
        val home = driver.home.get()
        // single fails if the activity added any other fragment.
        val fragment = home.supportFragmentManager.fragments.single() as SingleContainerFlutterFragment
        assertSame(home.flutterFragment, fragment)
        // The fragment's view sits directly in the binding's fragment container.
        assertSame(home.binding.fragmentContainer, fragment.requireView().parent)
        assertSame(home, fragment.navigator.activity)

        assertEquals("success", driver.send("main", "getSub", emptyMap<String, Any>()).kind)
        // crashlytics is a channel separate from main; logging replies success with no value.
        assertEquals("success null", driver.send("crashlytics", "Crashlytics#log", mapOf("log" to "home shown")).toString())
    }

    @Test
    fun `a deep link reaches HomeActivity with its data on top of a new or cleared task, the data cleared on pause`() {
        val link = Uri.parse("https://example.com/products/1")
        val driver = AppDriver().start(Intent(Intent.ACTION_VIEW, link))
        assertEquals(link, driver.home.get().intent.data)
        // The intent the activity holds carries exactly these three flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK,
            driver.home.get().intent.flags)

        // Only the data is cleared on pause; the action stays.
        driver.home.pause()
        assertEquals(Intent.ACTION_VIEW, driver.home.get().intent.action)
        assertNull(driver.home.get().intent.data)
    }
}
