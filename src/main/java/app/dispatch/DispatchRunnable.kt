/*
 * A single Runnable that does one of several unrelated background jobs, selected by kind. The four
 * untyped slots, target, first, second and third, mean something different for each kind and are
 * cast back in run(), so the builder must pair kind with matching objects or a ClassCastException
 * follows. Kind 0 sends a Datadog log event through a Flutter MethodChannel and releases a latch
 * on failure. Kind 1 releases an AudioTrack and updates a shared release counter. Kind 2
 * reschedules WorkManager work. Kind 3 schedules a transport event. Kind 4 forwards to AppsFlyer.
 * Kind 5 makes a Firebase Analytics call. Any other kind initializes a Firebase app.
 */
package app.dispatch

import android.content.Context
import android.media.AudioTrack
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.analytics.o_2
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.work.Configuration
import androidx.work.impl.Scheduler
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId
import callbacks.ListenerCallbackTask
import com.appsflyer.internal.AFd1zSDK
import com.appsflyer.internal.AFj1sSDK
import com.datadog.android.Datadog
import com.drarorex.flutter.`DatadogLogEventMapper$mapLogEvent$1$1`
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.firebase.analytics.FlutterFirebaseAnalyticsPlugin
import io.flutter.plugins.firebase.core.FlutterFirebaseCorePlugin
import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.core.GeneratedAndroidFirebaseCore
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import ui.actions.InitAppTask

class DispatchRunnable(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Runnable {

    override fun run() {
        // Any value other than 0 to 5, negatives included, falls through to the Firebase core
        // initialization branch.
        when (kind) {
            0 -> {
                val channel = target as MethodChannel
                val event = first
                val latch = second as CountDownLatch
                val result = third as Ref.ObjectRef<*>
                try {
                    channel.invokeMethod(
                        "mapLogEvent",
                        mapOf(Pair("event", event)),
                        `DatadogLogEventMapper$mapLogEvent$1$1`(result, latch)
                    )
                } catch (e: Exception) {
                    val internalLogger = Datadog.a().b
                    internalLogger.b("Attempting call mapLogEvent failed.", e)
                    // The call failed, so the latch is counted down here; otherwise a thread
                    // awaiting the mapped log event would wait forever.
                    latch.countDown()
                }
            }
            1 -> {
                // Release the track, then notify the listener and shut down the shared
                // release executor once no releases are pending.
                val track = target as AudioTrack
                val eventDispatcher = first as AudioSink.Listener?
                val eventHandler = second as Handler
                val audioTrackConfig = third as AudioSink.AudioTrackConfig
                try {
                    // Because this try has only a finally, the listener notice and the counter
                    // update below still run if flush or release throws. The exception then
                    // carries on out of run().
                    track.flush()
                    track.release()
                } finally {
                    // The notice is posted only when a listener exists and the handler's looper
                    // thread is still alive; otherwise it is dropped silently.
                    if (eventDispatcher != null && eventHandler.getLooper().getThread().isAlive()) {
                        eventHandler.post(ListenerCallbackTask(5, eventDispatcher, audioTrackConfig))
                    }
                    // The lock on j0 guards both the pending count l0 and the executor k0. For
                    // example, l0 = 2 becomes 1 and the executor is kept; l0 = 1 becomes 0, so k0
                    // is shut down and set to null.
                    synchronized(DefaultAudioSink.j0) {
                        val pending = DefaultAudioSink.l0 - 1
                        DefaultAudioSink.l0 = pending
                        if (pending == 0) {
                            DefaultAudioSink.k0.shutdown()
                            DefaultAudioSink.k0 = null
                        }
                    }
                }
            }
            2 -> {
                val schedulers = target as List<Scheduler>
                for (scheduler in schedulers) {
                    // Only the workSpecId is used, so every scheduler cancels that spec whatever
                    // its generation, before the same scheduler list is passed to schedule again.
                    scheduler.cancel((first as WorkGenerationalId).workSpecId)
                }
                Schedulers.schedule(second as Configuration, third as WorkDatabase, schedulers)
            }
            3 -> {
                val context = first as TransportContext
                val callback = second as TransportScheduleCallback
                val event = third as EventInternal
                val logger = DefaultScheduler.f
                val scheduler = target as DefaultScheduler
                try {
                    // The backend is looked up by the context's backend name. A null result means
                    // no backend is registered under that name: nothing is scheduled and the
                    // callback receives an IllegalArgumentException.
                    val backend = scheduler.c.a(context.backendName)
                    if (backend == null) {
                        val message = "Transport backend '" + context.backendName + "' is not registered"
                        logger.warning(message)
                        callback.onSchedule(IllegalArgumentException(message))
                    } else {
                        val decorated = backend.decorate(event)
                        // The decorated event is wrapped in an o_2 task of type 3 and passed to
                        // scheduler.e.b. The callback reports success right after this handoff.
                        scheduler.e.b(o_2(scheduler, context, decorated, 3))
                        callback.onSchedule(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.onSchedule(e)
                }
            }
            4 -> {
                val service = target as AFj1sSDK
                val context = first as Context
                val runnable = second as Runnable
                val tracker = third as AFd1zSDK
                // All four slots go unchanged to the static AFj1sSDK.a.
                AFj1sSDK.a(service, context, runnable, tracker)
            }
            5 -> {
                val plugin = target as FlutterFirebaseAnalyticsPlugin
                val name = first as String?
                val value = second as String?
                val source = third as TaskCompletionSource<Void?>
                try {
                    val analytics = plugin.analytics
                    // The value is passed as is, null included, and null and false fill the fixed
                    // arguments. On success source.b receives null; any exception goes to source.a
                    // instead of leaving run().
                    analytics.a.p(null, name, value, false)
                    source.b(null)
                } catch (e: Exception) {
                    source.a(e)
                }
            }
            else -> {
                val plugin = target as FlutterFirebaseCorePlugin
                val coreOptions = first as GeneratedAndroidFirebaseCore.CoreFirebaseOptions
                val appName = second as String
                val source = third as TaskCompletionSource<GeneratedAndroidFirebaseCore.CoreInitializeResponse?>?
                try {
                    val builder = FirebaseOptions.Builder()
                    val apiKey: String? = coreOptions.a
                    // The API key and the application ID are each checked with Preconditions.f
                    // before use, so a missing value fails here and is reported through source.a.
                    Preconditions.f(apiKey, "ApiKey must be set.")
                    builder.a = apiKey
                    val applicationId: String? = coreOptions.b
                    Preconditions.f(applicationId, "ApplicationId must be set.")
                    // FirebaseOptions takes its values by position, so the order of the
                    // coreOptions fields here decides which option each one sets.
                    val options = FirebaseOptions(
                        applicationId,
                        builder.a,
                        coreOptions.f,
                        coreOptions.i,
                        coreOptions.c,
                        coreOptions.g,
                        coreOptions.d
                    )
                    try {
                        // The looper may already be prepared on this thread.
                        Looper.prepare()
                    } catch (ignored: Exception) {
                    }
                    val appDataFetchUrl: String? = coreOptions.e
                    // The URL is recorded under appName in the shared map c only when one was
                    // supplied, so an absent value leaves any earlier entry in place.
                    if (appDataFetchUrl != null) {
                        FlutterFirebaseCorePlugin.c.put(appName, appDataFetchUrl)
                    }
                    val firebaseApp = FirebaseApp.initializeApp(plugin.a, options, appName)
                    val taskCompletionSource =
                        TaskCompletionSource<Any?>()
                    // InitAppTask runs on the shared cached thread pool while this thread blocks
                    // in Tasks.await. A failed task makes await throw, and the catch below reports
                    // that failure through source.a.
                    FlutterFirebasePlugin.cachedThreadPool.execute(
                        InitAppTask(plugin, firebaseApp, taskCompletionSource, 18)
                    )
                    source!!.b(
                        Tasks.await(taskCompletionSource.a) as GeneratedAndroidFirebaseCore.CoreInitializeResponse?
                    )
                } catch (e: Exception) {
                    source!!.a(e)
                }
            }
        }
    }
}
