/*
 * Robolectric tests of EngineBindings covering three things. They check the Dart entrypoint it
 * configures and how the main and crashlytics channel handlers answer calls sent as from Dart.
 * They also check how ChannelMethodRunner queues calls towards Dart. setUp builds fresh bindings
 * and installs both handlers before each test, and the delegate proxy fails any test that reaches
 * it. JUnit makes a new instance per test, so runner and its queue never carry over between tests.
 */
package com.dorritor.ja.catalogue.common.engine

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.common.ChannelMethod
import com.dorritor.ja.catalogue.common.Feature
import com.dorritor.ja.catalogue.common.di.FlutterDataModule_ProvideFlutterEntryPointConfigDataFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodCall
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's two channels as the Flutter fragment sets them up, with the test playing Dart. */
@RunWith(RobolectricTestRunner::class)
class EngineChannelsTest {

    /** A delegate that is never reached: the calls sent here are answered by the handlers alone. */
    private val delegate = Proxy.newProxyInstance(
        EngineBindingsDelegate::class.java.classLoader, arrayOf(EngineBindingsDelegate::class.java),
    ) { _, method, _ -> throw AssertionError("delegate called: ${method.name}") } as EngineBindingsDelegate

    private lateinit var bindings: EngineBindings
    /**
     * Read through bindings each time, so it always refers to the current test's engine.
     */
    private val dart get() = bindings.engine.dartExecutor
    private val runner = ChannelMethodRunner()

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The config the app's dependency module provides; its values reappear as the entrypoint
        // arguments checked in the first test.
        val config = FlutterDataModule_ProvideFlutterEntryPointConfigDataFactory.provideFlutterEntryPointConfigData()
        // The route argument is a single space, the blank route that the first test expects to
        // become /.
        bindings = EngineBindings(delegate, Feature.HOME, " ", context, config)
        // Each channel gets its handler here, so calls sent from Dart are answered by these
        // handlers and not by the delegate.
        bindings.mainChannel.setMethodCallHandler(BasePlatformMethodHandler(delegate))
        bindings.crashlyticsChannel.setMethodCallHandler(FlutterCrashlyticsMethodHandler(delegate))
    }

    /**
     * Sends a call as Dart would; the Reply records every answer, so its count exposes a duplicate
     * reply.
     */
    private fun send(channel: Channel, method: String, args: Any?) =
        DartExecutor.Reply().also { dart.sendFromDart(channel.channelName, MethodCall(method, args), it) }

    /**
     * Only calls on the main channel, oldest first; crashlytics traffic is left out.
     */
    private fun invokedOnMain() = dart.invokedMethods.filter { it.channel == Channel.FLUTTER_MAIN_CHANNEL.channelName }

    @Test
    fun `engine runs main with the config arguments and the feature route for a blank route`() {
        assertEquals("main", bindings.engine.dartEntrypoint.dartEntrypointFunctionName)
        assertEquals(listOf("uqth", "26.10.1", "107", "false", "production"), bindings.engine.dartEntrypointArgs)
        // The blank route given in setUp ends up as /.
        assertEquals("/", bindings.engine.initialRoute)
    }

    @Test
    fun `unknown methods on the main channel are not implemented`() {
        // A method the main handler does not know gets the notImplemented reply, and putPerfMetric
        // is expected to get the same.
        assertEquals("not implemented", send(Channel.FLUTTER_MAIN_CHANNEL, "noSuchMethod", null).toString())
        assertEquals("not implemented", send(Channel.FLUTTER_MAIN_CHANNEL, "putPerfMetric", null).toString())
    }

    @Test
    fun `crashlytics recordError and log each reply once and reach crash reporting`() {
        // What crash reporting received is read back through recordedExceptions and logs.
        val crashlytics = FirebaseCrashlytics.getInstance()
        val error = send(Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL, "Crashlytics#recordError", mapOf(
            "exception" to "Null check", "reason" to "in build", "fatal" to true, "buildId" to "b1",
            "stackTraceElements" to listOf(mapOf("class" to "Home", "method" to "build", "file" to "home.dart", "line" to "12")),
        ))
        // A count of 1 shows the handler replied exactly once.
        assertEquals(1, error.count)
        assertEquals("success null", error.toString())
        val recorded = crashlytics.recordedExceptions.last()
        // The message joins exception and reason: "Null check" with "in build" gives "FlutterError
        // - Null check. Error thrown in build".
        assertEquals("FlutterError - Null check. Error thrown in build", recorded.message)
        // The single stack entry is built from the map, its line string "12" becoming the int 12.
        assertEquals(StackTraceElement("Home", "build", "home.dart", 12), recorded.stackTrace.single())

        val log = send(Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL, "Crashlytics#log", mapOf("log" to "opened home"))
        assertEquals(1, log.count)
        assertEquals("opened home", crashlytics.logs.last())
    }

    @Test
    fun `queued calls go to Dart one at a time, in order, after each reply`() {
        // Both calls are queued, but only the first goes out until Dart answers it.
        runner.run(Channel.FLUTTER_MAIN_CHANNEL, ChannelMethod.OPEN_PDP, bindings, hashMapOf("productUrl" to "u1"))
        runner.run(Channel.FLUTTER_MAIN_CHANNEL, ChannelMethod.LOG_GA_EVENT, bindings, hashMapOf("ua_event_action" to "a"))
        assertEquals(listOf("openPDP"), invokedOnMain().map { it.call.method })
        assertEquals(hashMapOf("productUrl" to "u1"), invokedOnMain()[0].call.arguments)

        // Answering the first call releases the second, with its own arguments.
        invokedOnMain()[0].result.success(null)
        assertEquals(listOf("openPDP", "logGAEvent"), invokedOnMain().map { it.call.method })
        assertEquals(hashMapOf("ua_event_action" to "a"), invokedOnMain()[1].call.arguments)
    }

    @Test
    fun `an error reply still advances the queue, and cancelAll drops what waits`() {
        runner.run(Channel.FLUTTER_MAIN_CHANNEL, ChannelMethod.ON_RECEIVED_NOTIFICATION, bindings, "n1")
        runner.run(Channel.FLUTTER_MAIN_CHANNEL, ChannelMethod.ON_OPEN_NOTIFICATION, bindings, "n2")
        runner.run(Channel.FLUTTER_MAIN_CHANNEL, ChannelMethod.UPDATE_MEMBER_ID, bindings, "m1")
        // An error reply also counts as an answer, so the second queued call goes out.
        invokedOnMain()[0].result.error("failed", "no route", null)
        assertEquals(listOf("onReceivedNotification", "onOpenNotification"), invokedOnMain().map { it.call.method })

        // cancelAll drops the still-waiting UPDATE_MEMBER_ID call, so answering the second sends
        // nothing more.
        runner.cancelAll()
        invokedOnMain()[1].result.success(null)
        assertEquals(2, invokedOnMain().size)
    }
}
