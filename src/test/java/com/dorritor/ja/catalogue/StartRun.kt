/*
 * A scripted run that prints a transcript instead of asserting. It reads call lines from the file
 * named by the calls system property, boots the app through AppDriver, and replays the lines in
 * order. After start and after every line, printWhatTheAppDid runs the app's own started screens
 * and answers every pending call towards Dart. It also reports screens that have finished, and the
 * ended set makes each finish print only once.
 */
package com.dorritor.ja.catalogue

import android.content.Intent
import io.flutter.embedding.engine.dart.DartExecutor
import java.io.File
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (scripts/run FILE, which runs this class alone): starts the app as the launcher
 * does and follows it to HomeActivity, then plays Dart. Each line of the file -Dcalls names is a
 * call "channel method {json arguments}" (channel main or crashlytics; arguments may be left out),
 * or "page type {json event}", a message of the live player page to the live screen. It prints each
 * reply, the activities the app started (running its own screens), and the calls it made towards
 * Dart, answering each.
 */
@RunWith(RobolectricTestRunner::class)
class StartRun {

    @Test
    fun run() {
        // Fails with the hint message when -Dcalls is absent; the whole file is read up front.
        val calls = File(checkNotNull(System.getProperty("calls")) { "name the calls file: -Dcalls=FILE" }).readLines()
        // Connectivity and a browser are added before start, so the app has them from launch.
        val driver = AppDriver().connect().installBrowser()
        val launch = AppDriver.launcherIntent()
        println("launcher: ${describe(launch)}")
        driver.start(launch)
        println("started: ${describe(driver.home.get().intent)}")
        printWhatTheAppDid(driver)
        // Lines are trimmed, then blank lines and lines starting with # are skipped.
        for (line in calls.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            // limit 3 keeps the JSON, spaces included, as one third part, e.g. main openPDP {"a":
            // 1} splits into main, openPDP and {"a": 1}.
            val parts = line.split(Regex("\\s+"), limit = 3)
            var sent: DartExecutor.Reply? = null
            // A line with a single word is reported as unreadable; any exception from parsing or
            // from the app becomes an "app failed" line instead of ending the run.
            val reply = if (parts.size < 2) "unreadable line" else try {
                if (parts[0] == "page") {
                    // Wraps the page type and the event object, {} if left out, as {type, event}
                    // JSON for the page bridge.
                    driver.postToPage(JSONObject().put("type", parts[1]).put("event", JSONObject(parts.getOrElse(2) { "{}" })).toString())
                    "posted to the page"
                } else {
                    // Arguments left out are sent as null; sent keeps the reply object so that a
                    // late answer can still be shown.
                    driver.send(parts[0], parts[1], parts.getOrNull(2)?.let { AppDriver.arguments(it) }).also { sent = it }.describe()
                }
            } catch (e: Exception) {
                "app failed: $e"
            }
            println("$line -> $reply")
            printWhatTheAppDid(driver)
            // If nothing had replied when send returned but an answer arrived while
            // printWhatTheAppDid ran screens, that late reply is printed.
            sent?.takeIf { reply == "no reply" && it.count > 0 }?.let { println("  reply when the screen ended: ${it.describe()}") }
        }
        // Advances the main looper's clock five seconds, running delayed tasks due by then, before
        // reporting whether the launcher finished.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        println("launcher finished: ${driver.launcher.isFinishing}")
    }

    /**
     * Screens already reported as ended; add returns false for a screen seen before, which filters
     * it out.
     */
    private val ended = mutableSetOf<Any>()

    private fun printWhatTheAppDid(driver: AppDriver) {
        // Only intents for the app's own package are run; others, such as browser links, are only
        // printed.
        driver.startedActivities().forEach {
            println("  started: ${describe(it)}")
            if (it.component?.packageName == driver.app.packageName) {
                val screen = driver.run(it)
                println("  running ${screen.javaClass.simpleName}")
            }
        }
        do {
            // Calls sent towards Dart but not yet answered, counted before this one is answered.
            val inFlight = driver.dart.invokedMethods.size - driver.answered
            val call = driver.answerNextCallTowardsDart()?.also {
                println("  towards Dart: ${it.channel} ${it.call.method} ${it.call.arguments} ($inFlight in flight; answered success null)")
            }
        } while (call != null)
        driver.screens.filter { it.isFinishing && ended.add(it) }.forEach {
            println("  ${it.javaClass.simpleName} ended, result ${shadowOf(it).resultCode}")
        }
    }

    /**
     * A count of 0 means nothing answered; otherwise the Reply's own text is shown.
     */
    private fun DartExecutor.Reply.describe() = if (count == 0) "no reply" else toString()

    /**
     * Joins the intent's parts into one line, skipping the null ones.
     */
    private fun describe(intent: Intent) = listOfNotNull(
        intent.component?.className,
        intent.action,
        intent.categories?.joinToString(),
        intent.data?.let { "data=$it" },
        intent.extras?.let { extras -> extras.keySet().joinToString(prefix = "extras={", postfix = "}") { "$it=${extras.get(it)}" } },
    ).joinToString(" ")
}
