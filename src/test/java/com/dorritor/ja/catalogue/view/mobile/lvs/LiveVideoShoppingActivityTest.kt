/*
 * Runs the live video shopping screen with the extras openLVS gives it and plays the page's side
 * of the exchange. Messages are posted through the page's Android JavaScript interface, and the
 * scripts the screen evaluates in return are collected. The SDK server is pointed at a local
 * address by a system property set before and cleared after each test, so the loaded page URL can
 * be checked. Main looper tasks run one at a time so that every script evaluated between a post
 * and idle is seen, not only the last.
 */
package com.dorritor.ja.catalogue.view.mobile.lvs

import android.content.Intent
import android.os.Looper
import com.dorritor.ja.catalogue.AppDriver
import com.galdalio.social_commerce_sdk.webviewelements.WebAppInterface
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live player screen as the openLVS call opens it; the test plays the player page. */
@RunWith(RobolectricTestRunner::class)
class LiveVideoShoppingActivityTest {

    /**
     * Set as the galdalio.server property, and the expected page URL is built from it.
     */
    private val server = "http://127.0.0.1:8080"

    @Before
    fun pointTheSdkAtThisMachine() {
        System.setProperty("galdalio.server", server)
    }

    @After
    fun clearSetting() {
        System.clearProperty("galdalio.server")
    }

    private fun intent(liveId: String?) =
        Intent(RuntimeEnvironment.getApplication(), LiveVideoShoppingActivity::class.java)
            .putExtra("liveId", liveId)
            .putExtra("url", "https://shop.example/live/live-1")
            .putExtra("region", "EU")
            .putExtra("showType", "recorded")

    /**
     * setup runs create through resume; the controller is returned so tests can deliver a new
     * intent or destroy it.
     */
    private fun screen(liveId: String?) = Robolectric.buildActivity(LiveVideoShoppingActivity::class.java, intent(liveId)).setup()

    /**
     * Idles the main looper so work posted during setup has run before the test looks.
     */
    private fun open(liveId: String? = "live-1"): LiveVideoShoppingActivity = screen(liveId).get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Non-null asserted: every test needs the screen's WebView from its view tree.
     */
    private fun LiveVideoShoppingActivity.webView() = AppDriver.webViewOf(window.decorView)!!

    /** The page's side: window.Android.postMessage(json). Gives the scripts run on the page meanwhile. */
    private fun LiveVideoShoppingActivity.post(message: String): List<String> {
        (shadowOf(webView()).getJavascriptInterface("Android") as WebAppInterface).postMessage(message)
        // Returns what ran until idle, so a test sees the replies its post triggered.
        return scriptsUntilIdle()
    }

    private fun LiveVideoShoppingActivity.scriptsUntilIdle(): List<String> {
        val looper = shadowOf(Looper.getMainLooper())
        val scripts = mutableListOf<String>()
        while (!looper.isIdle) {
            looper.runOneTask()
            // The shadow keeps only the last evaluated script, so it is read after each task; a
            // value equal to the previous one is skipped, so one script evaluated twice in a row
            // counts once.
            shadowOf(webView()).lastEvaluatedJavascript?.takeIf { it != scripts.lastOrNull() }?.let { scripts += it }
        }
        return scripts
    }

    @Test
    fun `a valid liveId loads the show's player page`() {
        val activity = open()
        val page = shadowOf(activity.webView())
        // The page loaded is a fixed player page under the server, not the show's url extra.
        assertEquals("$server/default/examples/external-native-player.html", page.lastLoadedUrl)

        // onPageFinished is called by hand; the script run then carries the show id.
        page.webViewClient.onPageFinished(activity.webView(), page.lastLoadedUrl)
        assertTrue(page.lastEvaluatedJavascript.contains("showId: 'live-1'"))
    }

    @Test
    fun `an empty liveId finishes at once, and the screen is destroyed without a receiver registered`() {
        val screen = screen(liveId = "")
        // An empty liveId finishes during setup, and destroy must then complete with no receiver
        // registered.
        assertTrue(screen.get().isFinishing)
        screen.destroy()
    }

    @Test
    fun `a new intent with another liveId loads that show`() {
        val screen = screen("live-1")
        // The second intent goes to the same instance, and idle lets the reload run.
        screen.newIntent(intent("live-2"))
        idle()

        val activity = screen.get()
        val page = shadowOf(activity.webView())
        page.webViewClient.onPageFinished(activity.webView(), page.lastLoadedUrl)
        assertTrue(page.lastEvaluatedJavascript.contains("showId: 'live-2'"))
    }

    @Test
    fun `ready is logged, then should-show-share gives the share chooser from the current time`() {
        val activity = open()
        activity.post("""{"type":"ready","event":{}}""")
        // ready sends an analytics broadcast limited to the app's own package, labelled with
        // showType and liveId.
        val analytics = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals("LOG_GA_EVENT_FROM_LVS", analytics.action)
        assertEquals(activity.packageName, analytics.`package`)
        assertEquals("recorded-live-1", analytics.getStringExtra("ua_event_label"))

        activity.post("""{"type":"should-show-share","event":{"shareFromTimestamp":true,"currentTimeOfShow":125.7}}""")
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The show time is cut to whole seconds: 125.7 gives time=125 appended to the url extra.
        assertEquals("https://shop.example/live/live-1?time=125", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun `external-player-controller-play starts the player, the page gets its state, the PiP action pauses it`() {
        val activity = open()
        // The player is created and shown before play, since every later message names it by id
        // p1.
        activity.post("""{"type":"external-player-controller-new","event":{"id":"p1","resourceUri":"stream://live-1","playerOptions":{"applicationId":"app-1"}}}""")
        activity.post("""{"type":"external-player-controller-show","event":{"id":"p1"}}""")
        val scripts = activity.post("""{"type":"external-player-controller-play","event":{"id":"p1"}}""")
        assertTrue(scripts.toString(), scripts.any { it.startsWith("updatePlayerState(\"p1\", \"playing\"") })

        // Sending the picture-in-picture action while playing makes the page receive a pause
        // state.
        activity.sendBroadcast(Intent(LiveVideoShoppingActivity.ACTION_PLAY))
        val afterPipAction = activity.scriptsUntilIdle()
        assertTrue(afterPipAction.toString(), afterPipAction.any { it.startsWith("updatePlayerState(\"p1\", \"pause\"") })
    }
}
