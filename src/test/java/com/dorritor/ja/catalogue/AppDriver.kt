/*
 * Harness that boots the app in Robolectric and stands in for Dart on the Flutter method channels.
 * Callers chain connect and installBrowser, then call start, which fills launcher and home. Only
 * after start can dart, send and the answer methods be used, because dart reads the running
 * HomeActivity's engine. The answered counter is shared state: it indexes dart.invokedMethods so
 * each call towards Dart is answered once, in order. run builds screens the app started and
 * records them in screens, which postToPage reads.
 */
package com.dorritor.ja.catalogue

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.view.mobile.home.DummyLauncherActivity
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import com.galdalio.social_commerce_sdk.webviewelements.WebAppInterface
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the app under Robolectric as Android does (App, then DummyLauncherActivity from the
 * launcher intent, then the HomeActivity it starts) and plays the Dart side of the app's channels:
 * [send] a call as Dart would and get its reply, [answerCallsTowardsDart] what the app invoked.
 */
class AppDriver {
    /**
     * Robolectric's application context, typed as the app's App class by the declared type.
     */
    val app: App = ApplicationProvider.getApplicationContext()
    lateinit var launcher: DummyLauncherActivity
    lateinit var home: ActivityController<HomeActivity>
    /**
     * Re-read on every access, so it follows the engine of the current HomeActivity's fragment; it
     * throws if used before start sets home.
     */
    val dart: DartExecutor get() = home.get().flutterFragment.engineBindings.engine.dartExecutor
    /**
     * How many entries of dart.invokedMethods have been answered, which is also the index of the
     * next one to answer; only answerNextCallTowardsDart advances it.
     */
    var answered = 0
        private set
    /** The app's screens run by [run], oldest first. */
    val screens = mutableListOf<Activity>()

    /** Gives the device a Wi-Fi network with internet access, which Robolectric's lacks. */
    fun connect(): AppDriver {
        val connectivityManager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The capabilities are attached to the current active network, so code asking about the
        // active network sees Wi-Fi with internet.
        shadowOf(connectivityManager).setNetworkCapabilities(connectivityManager.activeNetwork, capabilities)
        return this
    }

    /** Gives the device a browser that opens http and https links, which Robolectric's lacks. */
    fun installBrowser(): AppDriver {
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        // DEFAULT and BROWSABLE categories with both schemes let implicit VIEW intents for http or
        // https links resolve to this activity.
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
        return this
    }

    /** Starts the launcher with [intent] and HomeActivity with the intent the launcher started. */
    fun start(intent: Intent = launcherIntent()): AppDriver {
        // setup() takes the launcher through create, start and resume, and whatever it starts
        // meanwhile is recorded on its shadow.
        launcher = Robolectric.buildActivity(DummyLauncherActivity::class.java, intent).setup().get()
        // nextStartedActivity consumes the launcher's started intent, so HomeActivity is built
        // with exactly the intent the launcher sent.
        home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()
        return this
    }

    /**
     * Sends [method] on [channel] ("main" or "crashlytics") and waits up to 5 s for its reply, or
     * until the app starts a screen (whose end may bring the reply).
     */
    fun send(channel: String, method: String, arguments: Any?): DartExecutor.Reply {
        // The Reply collects every answer the app gives; its count shows whether any came.
        val reply = DartExecutor.Reply()
        // Peeks at the newest started intent without consuming it, so a new screen start can be
        // detected by identity.
        val lastStarted = shadowOf(app).peekNextStartedActivity()
        dart.sendFromDart(channelName(channel), MethodCall(method, arguments), reply)
        // Deadline five seconds out: a call sent at time t polls until t + 5000 ms at the latest.
        val end = System.currentTimeMillis() + 5000
        do {
            // Runs the main-looper tasks the call queued, which is where the handlers produce
            // their reply.
            shadowOf(Looper.getMainLooper()).idle()
            // Stops early on any reply or once a different intent tops the started queue, because
            // a started screen may answer only when it ends, and more waiting here cannot bring
            // that about.
            if (reply.count > 0 || shadowOf(app).peekNextStartedActivity() !== lastStarted) break
            // The short sleep lets other threads post work back before the next idle.
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
        return reply
    }

    /** Answers with success(null) each call the app invoked towards Dart since the last time, in order. */
    fun answerCallsTowardsDart(): List<DartExecutor.InvokedMethod> =
        generateSequence { answerNextCallTowardsDart() }.toList()

    /** Answers with success(null) the oldest call towards Dart not answered yet; null if none. */
    fun answerNextCallTowardsDart(): DartExecutor.InvokedMethod? {
        // Idles first so calls the app has queued towards Dart are recorded before the lookup.
        shadowOf(Looper.getMainLooper()).idle()
        // answered indexes the list, so calls are taken oldest first and never twice; an index
        // past the end gives null and stops answerCallsTowardsDart.
        val call = dart.invokedMethods.getOrNull(answered) ?: return null
        // Counted before replying, so a call that the reply itself triggers is taken on a later
        // pass instead of this one being answered again.
        answered++
        call.result?.success(null)
        // Idles again so the work the reply sets off, such as the next queued call, happens before
        // returning.
        shadowOf(Looper.getMainLooper()).idle()
        return call
    }

    /**
     * Runs the app's screen that [intent], one the app started, opens. A screen started for a
     * result that ends at once hands HomeActivity its result, as Android does.
     */
    fun run(intent: Intent): Activity {
        // Drains HomeActivity's started-for-result queue and checks whether this very intent
        // object was in it with a non-negative request code; a negative code means no result is
        // expected, as in Android, and the drain discards the other entries.
        val forResult = generateSequence { shadowOf(home.get()).nextStartedActivityForResult }.toList()
            .any { it.intent === intent && it.requestCode >= 0 }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Only a for-result screen that finished during setup or idling hands back its code and
        // data; other screens are just kept in screens.
        if (forResult && screen.isFinishing) {
            // Delivers the screen's result code and intent to HomeActivity for the request made
            // with this same intent.
            shadowOf(home.get()).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        screens += screen
        return screen
    }

    /** Plays the live player page of the last screen run: posts [message] on its bridge. */
    fun postToPage(message: String) {
        // Takes the newest screen and its first WebView; this throws if no screen has been run or
        // the screen holds no WebView.
        val page = webViewOf(screens.last().window.decorView)!!
        (shadowOf(page).getJavascriptInterface("Android") as WebAppInterface).postMessage(message)
        // Idles so whatever the bridge posted to the main thread runs before returning.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The activities the app started since the last call, oldest first. */
    fun startedActivities(): List<Intent> =
        generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()

    companion object {
        // Same action and category the Android launcher uses to open an app's main screen.
        fun launcherIntent(): Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

        /** The first WebView in [view]'s tree. */
        fun webViewOf(view: View): WebView? = when (view) {
            is WebView -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewOf(view.getChildAt(it)) }
            else -> null
        }

        // Maps the short names main and crashlytics to the app's channel names; any other string
        // is used as given.
        fun channelName(channel: String): String = when (channel) {
            "main" -> Channel.FLUTTER_MAIN_CHANNEL.channelName
            "crashlytics" -> Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL.channelName
            else -> channel
        }

        /** JSON as Flutter's codec hands it to the app: objects as maps, arrays as lists. */
        fun arguments(json: String): Any? = plain(JSONTokener(json).nextValue())

        // Recursively turns org.json values into Kotlin maps and lists, e.g. {"a":[1,null]}
        // becomes mapOf("a" to listOf(1, null)).
        private fun plain(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
            // JSON null arrives as the JSONObject.NULL sentinel rather than Kotlin null, so it is
            // mapped here; numbers, strings and booleans pass through unchanged.
            JSONObject.NULL -> null
            else -> value
        }
    }
}
