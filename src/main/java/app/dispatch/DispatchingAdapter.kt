/*
 * Wires a single object into many library callback slots: media seeking, in-app message display,
 * graph lookups, component factories, task continuations, deferred providers, reflective
 * construction, SQLite helper creation, a bottom-sheet accessibility action, log-event mapping,
 * transport scheduling and a vendor toggle. Each override casts target to the one type it needs
 * and, where one interface method serves several uses, switches on kind. An adapter only works for
 * methods whose branch matches the kind and target it was built with; any other pairing fails at
 * the cast. Only map crosses threads, blocking up to one second for a result posted to the main
 * thread.
 */
package app.dispatch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.common.C
import androidx.media3.common.util.ListenerSet
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.common.util.Util
import androidx.media3.container.ReorderingSeiMessageQueue
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.extractor.BinarySearchSeeker
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.ts.SeiReader
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

import com.datadog.android.Datadog
import com.datadog.android.event.EventMapper
import com.datadog.android.log.model.LogEvent
import com.drarorex.flutter.DatadogLogEventMapper
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.common.base.Function
import com.google.common.graph.EndpointPair
import com.google.common.graph.Network
import com.google.common.graph.ValueGraph
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.injection.modules.ProgrammaticContextualTriggerFlowableModule
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.UnsafeAllocator
import com.google.gson.internal.reflect.ReflectionHelper
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.UI.extensions.i_2

import events.callbacks.EventCallbackHandler

import io.flutter.plugin.common.MethodChannel
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.rxjava3.core.SingleOnSubscribe

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

import org.json.JSONException

// One adapter class for many small callbacks: kind picks the behaviour where an
// interface method is shared by several uses, and target is the object it works on.
class DispatchingAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : EventMapper<Any>, TextFieldState.NotifyImeListener, ObserverHandle, ListenerSet.Event<Any?>, BinarySearchSeeker.SeekTimestampConverter, ReorderingSeiMessageQueue.SeiConsumer, SupportSQLiteOpenHelper.Factory, SingleOnSubscribe<Any?>, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand, Function<Any?, Any?>, ComponentFactory<Any?>, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, Consumer<Any?>, SuccessContinuation<Any?, Any?>, Transformer<Any?, Any?>, ObjectConstructor<Any?>, OTVendorUtils.ItemListener, FlowableOnSubscribe<Any?> {

    /**
     * Gives kind 3 with the listener list as target; eventTime is not stored.
     */
    constructor(eventTime: AnalyticsListener.EventTime, listeners: List<*>) : this(3, listeners)

    /**
     * Gives kind 2 so dispose can later find this same observer lambda in the shared list.
     */
    constructor(observer: Function2<*, *, *>) : this(2, observer as Lambda<*>)

    /**
     * Scales timeUs by the stream's e field per second of microseconds before Util.k is given 0
     * and j - 1; for example 2,000,000 µs with e = 44,100 gives 88,200 before that call.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long {
        val stream = target as FlacStreamMetadata
        return Util.k(timeUs * stream.e / C.MICROS_PER_SECOND, 0, stream.j - 1)
    }

    /**
     * Shows a triggered message through the target's current displayer, building a fresh
     * DisplayCallbacksImpl for every message from the target's callbacks-factory fields plus the
     * message's own a and b.
     */
    override fun accept(triggeredInAppMessage: Any?) {
        val message = triggeredInAppMessage as TriggeredInAppMessage
        val fiam = target as FirebaseInAppMessaging
        val displayer = fiam.g
        // With no displayer set, the message is dropped silently and no callbacks object is built.
        if (displayer == null) {
            return
        }

        val inAppMessage = message.a
        val displayCallbacksFactory = fiam.b
        val metricsLoggerClient = displayCallbacksFactory.f
        val dataCollectionHelper = displayCallbacksFactory.g
        val triggeringEvent = message.b
        val impressionStorageClient = displayCallbacksFactory.a
        val clock = displayCallbacksFactory.b
        val schedulers = displayCallbacksFactory.c
        val rateLimiterClient = displayCallbacksFactory.d
        val rateLimit = displayCallbacksFactory.e
        displayer.displayMessage(inAppMessage, DisplayCallbacksImpl(impressionStorageClient, clock, schedulers, rateLimiterClient, rateLimit, metricsLoggerClient, dataCollectionHelper, inAppMessage, triggeringEvent))
    }

    /**
     * Kinds 13 and 14 look up values in the target graph; every other kind serializes a session
     * event.
     */
    override fun apply(result: Any?): Any? {
        when (kind) {
            13 -> {
                return (target as Network<Any?, Any?>).j(result)
            }
            14 -> {
                val endpoints = result as EndpointPair<Any>
                // requireNonNull throws NullPointerException when the graph's h returns null for
                // that endpoint pair, rather than passing null to the caller.
                return Objects.requireNonNull((target as ValueGraph<Any?, Any?>).h(endpoints.a, endpoints.b))
            }
            else -> {
                val event = result as SessionEvent
                val sessionEventAsJson = SessionEvents.b.b(event)
                Log.d("EventGDTLogger", "Session Event Type: ${event.a.name}")
                // The event's JSON text is returned as UTF-8 bytes after its type name is logged.
                return sessionEventAsJson.toByteArray(Charsets.UTF_8)
            }
        }
    }

    /**
     * Kind 15 returns the stored target whatever the container holds; kind 21 and every other kind
     * hand the container to a registrar's static a.
     */
    override fun create(container: ComponentContainer): Any? {
        when (kind) {
            15 -> {
                return target
            }
            21 -> {
                return FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            }
            else -> {
                return FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
            }
        }
    }

    /**
     * No items are emitted here: the emitter is wrapped and stored in the target's a.a, replacing
     * any handler stored there before.
     */
    override fun subscribe(emitter: FlowableEmitter<Any?>) {
        val eventCallbackHandler = EventCallbackHandler(emitter)
        (target as ProgrammaticContextualTriggerFlowableModule).a.a = eventCallbackHandler
    }

    /**
     * The result argument is ignored; the task is built from the target fetch response alone.
     */
    override fun then(result: Any?): Task<Any?> {
        return Tasks.e<Any?>(target as ConfigFetchHandler.FetchResponse)
    }

    /**
     * The list in SnapshotKt.h is swapped for a new list without the observer's first occurrence,
     * under the lock on SnapshotKt.c, so concurrent removals cannot lose each other's update.
     */
    override fun dispose() {
        val observer = target as Lambda<*>
        synchronized(SnapshotKt.c) {
            SnapshotKt.h = (SnapshotKt.h as List<Any?>) - observer
        }
    }

    /**
     * Kind 18 chains to the task the callable returns, kind 19 runs a side effect and yields
     * Tasks.e(null), and every other kind ignores the incoming task and reads the target task's k.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            18 -> {
                // A callable that returns something other than a Task throws ClassCastException
                // here.
                return (target as Callable<*>).call() as Task<*>
            }
            19 -> {
                (target as Runnable).run()
                return Tasks.e(null)
            }
            else -> {
                return (target as Task<*>).k() as FirebaseRemoteConfigInfo
            }
        }
    }

    /**
     * Kind 16 fills in a deferred native component once its provider resolves; every other kind
     * registers the target listener with the provided interop.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            16 -> {
                val deferredNativeComponent = target as CrashlyticsNativeComponentDeferredProxy
                Logger.a.b("Crashlytics native component now available.", null)
                val nativeComponent = provider.get() as CrashlyticsNativeComponent
                // Storing into the proxy's b only happens after the log line, so the message
                // appears even if get or the cast throws.
                deferredNativeComponent.b.set(nativeComponent)
            }
            else -> {
                val ownerInterop = provider.get() as FirebaseRemoteConfigInterop
                val listener = target as CrashlyticsRemoteConfigListener
                ownerInterop.a(listener)
                Logger.a.b("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    /**
     * Kind 26 calls a no-argument constructor; every other kind allocates the target class through
     * UnsafeAllocator without running a constructor.
     */
    override fun construct(): Any? {
        when (kind) {
            26 -> {
                val constructor = target as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e)
                } catch (e: InvocationTargetException) {
                    // The InvocationTargetException is unwrapped so the exception raised inside
                    // the constructor becomes the cause.
                    throw RuntimeException("Failed to invoke constructor '" + ReflectionHelper.b(constructor) + "' with no args", e.cause)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.12.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
                }
            }
            else -> {
                val type = target as Class<*>
                try {
                    return UnsafeAllocator.a.a(type)
                } catch (e: Exception) {
                    // Any allocation failure, not only one type of exception, is rewrapped with
                    // the class name in the message.
                    throw RuntimeException(("Unable to create instance of $type. Registering an InstanceCreator" + " or a TypeAdapter for this type, or adding a no-args constructor may fix this problem."), e)
                }
            }
        }
    }

    /**
     * Only b and c are copied from the incoming configuration, and the helper is built with the
     * target context in place of the incoming one.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val context = target as Context
        val builder = SupportSQLiteOpenHelper.Configuration.Builder(context)
        builder.b = configuration.b
        builder.c = configuration.c
        // Both d and e are forced to true regardless of what the incoming configuration held.
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.a())
    }

    /**
     * Returns false without touching the sheet when the handle's f is false; otherwise it always
     * requests a new state and returns true.
     */
    override fun i(view: View?): Boolean {
        val dragHandleView = target as BottomSheetDragHandleView
        if (!dragHandleView.f) {
            return false
        }
        val behavior = dragHandleView.d
        val fitToContents = behavior.b
        // 3 = expanded, 4 = collapsed, 6 = half expanded
        val newState = when (behavior.M) {
            // For example a collapsed sheet (4) with b false moves to half expanded (6); with b
            // true it moves to expanded (3).
            4 -> if (fitToContents) 3 else 6
            3 -> if (fitToContents) 4 else 6
            else -> if (dragHandleView.g) 3 else 4
        }
        behavior.f(newState)
        return true
    }

    override fun invoke(analyticsListener: Any?) {
        analyticsListener as AnalyticsListener
    }

    override fun consume(pts: Long, data: ParsableByteArray) {
        // Hands the timestamp and SEI payload to CeaUtil.a along with the reader's b field.
        CeaUtil.a(pts, data, (target as SeiReader).b)
    }

    @Throws(JSONException::class)
    override fun map(result: Any): Any? {
        val event = result as LogEvent
        val mapper = target as DatadogLogEventMapper
        val originalJson = event.a()
        val originalAttributesMap = event.m
        val eventMap = com.drarorex.flutter.a(originalJson)
        val mappedResult = Ref.ObjectRef<Any?>()
        val latch = CountDownLatch(1)
        // If map is itself called on the main thread, the posted runnable cannot run until map
        // returns, so the await always runs out its full second.
        val handler = Handler(Looper.getMainLooper())
        val channel = mapper.a.firstOrNull() as MethodChannel?
        if (channel != null) {
            handler.post(DispatchRunnable(channel, eventMap, latch, mappedResult, 0))
            try {
                // A true result means the latch reached zero within one second; false falls
                // through to the timeout log and the unmodified event.
                if (latch.await(1L, TimeUnit.SECONDS)) {
                    if (mappedResult.element != null) {
                        val nonNullAttributes = mappedResult.element as Map<*, *>
                        // A mapped map containing this key is treated as failed, and the event
                        // goes out unchanged.
                        if (!nonNullAttributes.containsKey("_dd.mapper_error")) {
                            val modifiedEvent = LogEvent.a(com.drarorex.flutter.f(mappedResult.element as Map<String, Any?>))
                            // The changes are copied into the existing event object field by field
                            // rather than returning the rebuilt event.
                            event.a = modifiedEvent.a
                            event.c = modifiedEvent.c
                            event.l = modifiedEvent.l
                            event.e.a = modifiedEvent.e.a
                            val errorObject = event.j

                            // The error's e field is copied only when the original already had an
                            // error object; a new error in the mapped result is not added.
                            if (errorObject != null) {
                                val modifiedErrorObject = modifiedEvent.j
                                errorObject.e = modifiedErrorObject?.e
                            }
                            // Attributes are replaced wholesale, so keys the mapper removed
                            // disappear from the event.
                            originalAttributesMap.clear()
                            originalAttributesMap.putAll(modifiedEvent.m)
                        }
                    } else {
                        // A null result from the Flutter side drops the event.
                        return null
                    }
                } else {
                    Datadog.a().b.a("logMapper timed out")
                }
            } catch (e: Exception) {
                // Deserialization failures and an interrupted await both end here, and the event
                // is still returned.
                val internalLogger = Datadog.a().b
                internalLogger.b("Attempt to deserialize mapped log event failed, or latch await was interrupted. Returning unmodified event.", e)
            }
        }
        return event
    }

    /**
     * Kinds 8 and 9 return a value from the target store, kind 10 triggers the uploader's i and
     * returns null, and every other kind reschedules work.
     */
    override fun execute(): Any? {
        when (kind) {
            8 -> {
                return (target as ClientHealthMetricsStore).c()
            }
            9 -> {
                return (target as EventStore).w()
            }
            10 -> {
                (target as Uploader).i.a()
                return null
            }
            else -> {
                val initializer = target as WorkInitializer
                val eventStore = initializer.b
                val transportContexts = eventStore.V()
                // Each transport context the event store reports gets a call to the scheduler's a
                // with 1; an empty list schedules nothing.
                for (transportContext in transportContexts) {
                    val scheduler = initializer.c
                    scheduler.a(transportContext, 1)
                }
                return null
            }
        }
    }

    /**
     * The toggle only reaches the view model's j when the clicked value equals the name derived
     * from its i; clicks on any other item are ignored.
     */
    override fun onItemClick(value: String, isChecked: Boolean) {
        val vendorInfoViewModel = target as com.lansano.otpublishers.headless.UI.viewmodel.c
        val propertyName = i_2.a(vendorInfoViewModel.i)
        if (propertyName == value) {
            vendorInfoViewModel.j.k(isChecked)
        }
    }
}
