/*
 * Runs the SDK's public calls against a MockWebServer whose base URL is passed in through a system
 * property before each test and removed after it. The video tests install a path-based dispatcher
 * with serveVideo, compose the player with show inside a bare ComponentActivity, and use await to
 * poll for results that background work delivers through the main looper. The collection and
 * bootstrap tests queue answers that the server hands out in request order. The tracking and
 * cookie tests seed and read the SharedPreferences file in which the SDK keeps its user id and
 * per-region dates.
 */
package com.galdalio.social_commerce_sdk

import android.content.Context
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dorritor.ja.catalogue.AppDriver
import com.galdalio.social_commerce_sdk.data.GaldalioCollectionInfo
import com.galdalio.social_commerce_sdk.data.GaldalioEventPayload
import com.galdalio.social_commerce_sdk.data.GaldalioVideoAsset
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerConfiguration
import com.galdalio.social_commerce_sdk.data.GaldalioVideoPlayerDelegate
import com.galdalio.social_commerce_sdk.data.GaldalioVideoState
import com.galdalio.social_commerce_sdk.data.OrganizationServer
import com.galdalio.social_commerce_sdk.data.PlayerActions
import com.galdalio.social_commerce_sdk.data.ViewActions
import com.galdalio.social_commerce_sdk.helpers.GsonConverter
import com.galdalio.social_commerce_sdk.helpers.LoggerImpl
import com.galdalio.social_commerce_sdk.network.BootstrapService
import com.galdalio.social_commerce_sdk.network.HTTPClientImpl
import com.galdalio.social_commerce_sdk.ui.components.live.BamPlayerViewModel
import com.galdalio.social_commerce_sdk.webviewelements.WebAppInterface
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The SDK's public calls against a local server that answers in the vendor's shapes. */
@RunWith(RobolectricTestRunner::class)
class GaldalioSDKTest {

    private val server = MockWebServer()
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reopens the preferences file named by the string resource and sees
     * whatever the SDK last wrote.
     */
    private val prefs get() = context.getSharedPreferences(context.getString(R.string.cookies_shared_pref_name), Context.MODE_PRIVATE)
    /**
     * Milliseconds per day, 86,400,000, as a Long: 40 * day is 3,456,000,000, beyond Int's
     * 2,147,483,647, so the L keeps the arithmetic in Long.
     */
    private val day = 24 * 60 * 60 * 1000L

    @Before
    fun pointTheSdkAtThisMachine() {
        // url("/") ends in a slash, which is dropped so the property holds just the scheme, host
        // and port.
        System.setProperty("galdalio.server", server.url("/").toString().removeSuffix("/"))
    }

    @After
    fun tearDown() {
        System.clearProperty("galdalio.server")
        server.shutdown()
    }

    /**
     * Polls up to 500 times. Each round drains the main looper so posted work runs, then returns
     * the first non-null value or sleeps 10 ms, which gives roughly five seconds before the
     * AssertionError.
     */
    private fun <T> await(value: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The local server answers v1's bootstrap and its preview image. */
    private fun serveVideo() {
        // Matching on path rather than queueing lets the bootstrap and the preview image be
        // requested in any order; any other path gets 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/widgets/videos/v1/bootstrap?playerVersion=2" -> MockResponse().setBody(
                    """{"id":"v1","orgId":"org-1","appId":"app-1","mediaAssets":[{"id":"m1","type":"video",
                       "data":{"id":"b1","resourceUri":"stream://b1","preview":"${server.url("/preview.png")}"}}]}"""
                )
                "/preview.png" -> MockResponse().setBody(Buffer().write(File("src/main/res/drawable/baseline_play_circle_24.png").readBytes()))
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private fun show(configuration: GaldalioVideoPlayerConfiguration, delegate: GaldalioVideoPlayerDelegate): ComponentActivity {
        // A fresh SDK per call, bound to the US server; the view is composed after setup, so the
        // activity is already resumed.
        val sdk = GaldalioSDK(context, OrganizationServer.US)
        return Robolectric.buildActivity(ComponentActivity::class.java).setup().get().apply {
            setContent { sdk.GetLShoppableVideoView(videoConfiguration = configuration, videoPlayerDelegate = delegate) }
        }
    }

    @Test
    fun `shoppable view fetches the bootstrap into the player config, loads the thumbnail, opens the page on play`() {
        serveVideo()
        val states = mutableListOf<GaldalioVideoState>()
        var actions: PlayerActions? = null
        val delegate = object : GaldalioVideoPlayerDelegate {
            override fun onNewEventReceived(playerId: String, event: GaldalioEventPayload, viewAction: ViewActions) {}
            // Throwing turns any reported error into a test failure.
            override fun onErrorOccurred(playerId: String, error: Exception) = throw error
            override fun onVideoStatusChanged(playerId: String, state: GaldalioVideoState, playerActions: PlayerActions) {
                states += state
                actions = playerActions
            }
        }
        show(GaldalioVideoPlayerConfiguration(
            videoType = GaldalioVideoAsset.Shoppable("v1"),
            configuration = mapOf("thumbnail" to mapOf("enabled" to true, "showPlayButton" to true)),
        ), delegate)

        // The player actions handed to the delegate are cast to BamPlayerViewModel to reach its
        // state flows.
        val model = await { actions } as BamPlayerViewModel
        assertEquals(GaldalioVideoState.INITIALIZED, states.last())
        // takeRequest returns the earliest request, so the bootstrap must go out before the
        // preview image.
        assertEquals("/widgets/videos/v1/bootstrap?playerVersion=2", server.takeRequest().path)
        await { model.thumbnail.value?.thumbnailBitMap }
        // No web view exists until play is called.
        assertNull(model.webViewStateFlow.value)

        model.play()
        val webView = shadowOf(model.webViewStateFlow.value!!)
        assertEquals(server.url("/default/examples/external-native-player.html").toString(), webView.lastLoadedUrl)
        // Robolectric's WebView does not load pages, so the page-finished callback is fired by
        // hand; the script the model then evaluates carries b1, the data.id of the bootstrap's
        // first media asset.
        webView.webViewClient.onPageFinished(model.webViewStateFlow.value, webView.lastLoadedUrl)
        assertTrue(webView.lastEvaluatedJavascript.contains("window.playerConfig._preloadedExternalPlayer = \"b1\""))
        await { states.takeIf { GaldalioVideoState.PLAYING in it } }
        // Once PLAYING has been reported, the thumbnail state is cleared.
        assertNull(model.thumbnail.value)
    }

    @Test
    fun `page calls return without a page or once it is left, a new page replaces the old one, an empty event filter passes nothing`() {
        serveVideo()
        val received = mutableListOf<String>()
        var actions: PlayerActions? = null
        // Both the list and the map are empty; with them, no page event reaches
        // onNewEventReceived, as checked below.
        val activity = show(GaldalioVideoPlayerConfiguration(GaldalioVideoAsset.Shoppable("v1"), emptyList(), emptyMap()), object : GaldalioVideoPlayerDelegate {
            override fun onNewEventReceived(playerId: String, event: GaldalioEventPayload, viewAction: ViewActions) {
                received += event.event
            }
            override fun onErrorOccurred(playerId: String, error: Exception) {
                received += "error ${error.message}"
            }
            override fun onVideoStatusChanged(playerId: String, state: GaldalioVideoState, playerActions: PlayerActions) {
                actions = playerActions
            }
        })
        val model = await { actions } as BamPlayerViewModel
        val scope = MainScope()
        // Starts the page call on the main scope and drains the looper once, so the returned
        // Deferred shows whether the call could finish without further help.
        fun call() = scope.async { model.invoke("_onClose", "") }.also { shadowOf(Looper.getMainLooper()).idle() }

        // Before play there is no page, and the call completes at once.
        assertTrue(call().isCompleted)

        model.play()
        val page = model.webViewStateFlow.value!!
        // With a page present, the call stays suspended.
        val pending = call()
        assertFalse(pending.isCompleted)
        // A page start counts as the page being left, and the suspended call is expected to
        // complete once the looper drains.
        shadowOf(page).webViewClient.onPageStarted(page, shadowOf(page).lastLoadedUrl, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pending.isCompleted)

        (shadowOf(page).getJavascriptInterface("Android") as WebAppInterface).postMessage("""{"type":"ready","event":{}}""")
        shadowOf(Looper.getMainLooper()).idle()
        // The ready message sent through the page's Android interface reaches the delegate neither
        // as an event nor as an error.
        assertEquals(emptyList<String>(), received)

        model.onScreenTapped("p1")
        shadowOf(Looper.getMainLooper()).idle()
        // A tap replaces the page: the old web view is destroyed, and the new one is the one found
        // in the activity's window.
        assertTrue(shadowOf(page).wasDestroyCalled())
        assertSame(model.webViewStateFlow.value, AppDriver.webViewOf(activity.window.decorView))
        // Cancelling the scope stops any call still waiting, so nothing outlives the test.
        scope.cancel()
    }

    @Test
    fun `a bootstrap answer other than 200 is a failure`() {
        // A 204 answer; the service is expected to return a failed Result that names the code,
        // rather than throw.
        server.enqueue(MockResponse().setResponseCode(204))
        val json = GsonConverter(Gson())
        val result = runBlocking {
            // Built directly from its HTTP client, converter and server, without going through the
            // SDK class.
            BootstrapService(HTTPClientImpl(json, LoggerImpl), json, OrganizationServer.EU).fetchBootstrapData("v1")
        }
        assertEquals("Network request failed with code: 204", result.exceptionOrNull()?.message)
    }

    @Test
    fun `the collection fetch sends its query and maps the playlist and pagination, an empty one maps to nothing`() {
        // Three answers, consumed in order by the three fetches below: a full page, an empty
        // playlist without pagination, then a 500.
        server.enqueue(MockResponse().setBody(
            """{"data":{"pageId":"home","id":"c-1","playlist":["v1","v2"]},"pagination":{"pageSize":2,"total":5,"totalPages":3,"page":2}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"data":{"playlist":[]}}"""))
        server.enqueue(MockResponse().setResponseCode(500))
        val sdk = GaldalioSDK(context, OrganizationServer.EU)

        val playlist = runBlocking {
            sdk.getShoppableVideoPlayerCollection(
                GaldalioCollectionInfo.Playlist("c-1", "home", "org-1", "Top picks", context.packageName), pageSize = 2, page = 2
            )
        }
        // The title's space is encoded as +, the url parameter is built from the package name and
        // the page id, and with pageSize 2 and page 2 the query carries offset=2.
        assertEquals(
            "/widgets/distribution?orgId=org-1&containerId=c-1&title=Top+picks" +
                "&url=http%3A%2F%2Fgaldalio.sdk%2Fcom.dorritor.ja.catalogue%2Fhome&pageSize=2&offset=2",
            server.takeRequest().path
        )
        assertEquals(listOf("v1", "v2"), playlist.videoIdList)
        assertEquals(listOf(2, 5, 3, 2), playlist.pagination!!.run { listOf(pageSize, total, totalPages, page) })

        val bySku = runBlocking { sdk.getShoppableVideoPlayerCollection(GaldalioCollectionInfo.SKU("org-1", "E123-000")) }
        // Without paging arguments, the SKU query falls back to pageSize=15 and offset=0 and adds
        // sku and index=auto.
        assertEquals("/widgets/distribution?orgId=org-1&pageSize=15&offset=0&sku=E123-000&index=auto", server.takeRequest().path)
        assertEquals(emptyList<String>(), bySku.videoIdList)
        assertNull(bySku.pagination)

        // Unlike the bootstrap service, a 500 here is thrown rather than returned.
        assertThrows(Exception::class.java) {
            runBlocking { sdk.getShoppableVideoPlayerCollection(GaldalioCollectionInfo.SKU("org-1", "E123-000")) }
        }
    }

    @Test
    fun `track posts the event to the collector only for a region used in the last month`() {
        val sdk = GaldalioSDK(context, OrganizationServer.US)
        val now = System.currentTimeMillis()
        // The global date is set to now and the EU date to 40 days back; commit writes
        // synchronously, so the SDK reads these values on its next call.
        prefs.edit().putString("globalLTCEDate", "$now").putString("euLTCEDate", "${now - 40 * day}").commit()
        server.enqueue(MockResponse().setResponseCode(202))

        // The SDK is on the US server, and its recent global date lets the event go out; the 202
        // answer counts as success.
        assertTrue(runBlocking { sdk.track("video_view", mapOf("videoId" to "v1")) }.isSuccess)
        val request = server.takeRequest()
        assertEquals("POST /collect/events", "${request.method} ${request.path}")
        val event = JSONArray(request.body.readUtf8()).getJSONObject(0)
        // The body is a JSON array, and its first event carries the type, the extra field, the
        // stored user id and the package name as ref.
        assertEquals(listOf("video_view", "v1", prefs.getString("userId", ""), context.packageName),
            listOf(event.get("eventType"), event.get("videoId"), event.get("userId"), event.get("ref")))
        assertEquals(1, server.requestCount)

        // With the global date also 40 days old, beyond a month, track fails and the request count
        // stays at 1, so nothing was sent.
        prefs.edit().putString("globalLTCEDate", "${now - 40 * day}").commit()
        assertTrue(runBlocking { sdk.track("video_view", emptyMap()) }.isFailure)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun `the cookie storage keeps the user id until it expires and renews it after`() {
        // Constructing the SDK writes a user id and an expiry timestamp in milliseconds; the test
        // accepts an expiry between 364 and 366 days ahead.
        GaldalioSDK(context, OrganizationServer.US)
        val userId = prefs.getString("userId", "")!!
        val expiry = prefs.getString("userExpiryDate", "")!!.toLong()
        assertTrue(expiry - System.currentTimeMillis() in 364 * day..366 * day)

        // A second construction before expiry keeps the same id.
        GaldalioSDK(context, OrganizationServer.US)
        assertEquals(userId, prefs.getString("userId", ""))

        // An expiry one millisecond in the past makes the next construction issue a new id and a
        // new future expiry.
        prefs.edit().putString("userExpiryDate", "${System.currentTimeMillis() - 1}").commit()
        GaldalioSDK(context, OrganizationServer.US)
        assertNotEquals(userId, prefs.getString("userId", ""))
        assertTrue(prefs.getString("userExpiryDate", "")!!.toLong() > System.currentTimeMillis())
    }
}
