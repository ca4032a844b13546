/*
 * Checks that a launcher start of DummyLauncherActivity forwards to HomeActivity with the same
 * action and extras and only the no-animation flag. It then checks that the launcher activity
 * finishes itself only after a delay measured on the main looper's clock.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DummyLauncherActivityTest {

    /**
     * setup runs create, start and resume, so the forward has already happened when this returns.
     */
    private fun launch(intent: Intent) = Robolectric.buildActivity(DummyLauncherActivity::class.java, intent).setup().get()

    @Test
    fun `a launcher start goes on to HomeActivity without animation and finishes after its delay`() {
        val activity = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).putExtra("from", "icon"))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, started.component?.className)
        assertEquals(Intent.ACTION_MAIN, started.action)
        assertEquals("icon", started.getStringExtra("from"))
        // Compared with equals, so any flag besides FLAG_ACTIVITY_NO_ANIMATION fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NO_ANIMATION, started.flags)

        // Running 4000 ms leaves it open and one more second finishes it, so the delay is over 4 s
        // and at most 5 s.
        ShadowLooper.idleMainLooper(4000, TimeUnit.MILLISECONDS)
        assertFalse(activity.isFinishing)
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertTrue(activity.isFinishing)
    }
}
