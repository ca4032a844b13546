/*
 * A Runnable that does one of two jobs, chosen by which public constructor built it. Both
 * constructors store their arguments in the same untyped slots and set a mode tag. run() reads the
 * tag and casts the slots back to the types that constructor took. Mode 0 sends an event map to a
 * Flutter MethodChannel and makes sure a waiting latch is released if the call throws. Mode 1
 * logs, then hands a Retrofit response and its companions to the network client's h on the current
 * thread.
 */
package app.dispatch

import android.os.Handler
import com.datadog.android.Datadog
import com.drarorex.flutter.`DatadogRumEventMapper$callWithChannel$1$1`
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Network.c
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedHashMap
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import retrofit2.Response

/**
 * Every field is untyped, so run() depends on mode matching what was stored in each slot. Keeping
 * this constructor private means only the two typed constructors below can pair a mode with its
 * slot contents.
 */
class ChannelRequestRunnable private constructor(
    val mode: Int,
    val client: Any,
    val data: Any,
    val method: String?,
    val callback: Any,
    val handler: Any,
    val flag: Any
) : Runnable {

    /**
     * Mode 1 stores its arguments in parameter order, so the response goes into data and the
     * callback goes into callback.
     */
    constructor(
        client: c,
        data: Response<String>,
        method: String,
        callback: OTCallback,
        handler: Handler,
        flag: OTPublishersHeadlessSDK
    ) : this(1, client, data, method, callback, handler, flag)

    /**
     * Here method comes before data in the parameter list, but it is still stored in the method
     * slot, so mode 0 reads the same slot positions as mode 1.
     */
    constructor(
        client: MethodChannel,
        method: String,
        data: LinkedHashMap<String, Any?>,
        callback: CountDownLatch,
        handler: Ref.ObjectRef<*>,
        flag: Ref.BooleanRef
    ) : this(0, client, data, method, callback, handler, flag)

    override fun run() {
        when (mode) {
            0 -> {
                val channel = client as MethodChannel
                val eventName = method as String
                // A null map is not rejected here: it is sent as the value under the "event" key.
                val data = data as LinkedHashMap<String?, Any?>?
                val latch = callback as CountDownLatch
                val resultValue = handler as Ref.ObjectRef<*>
                val calledResult = flag as Ref.BooleanRef
                try {
                    // The result callback gets resultValue, latch and calledResult, so whatever
                    // happens to the result is reported through those shared objects, not returned
                    // from run().
                    channel.invokeMethod(
                        eventName,
                        mapOf(Pair("event", data)),
                        `DatadogRumEventMapper$callWithChannel$1$1`(resultValue, latch, calledResult)
                    )
                } catch (e: Exception) {
                    val internalLogger = Datadog.a().b
                    internalLogger.b("Attempting call " + eventName + " failed.", e)
                    // The call failed, so the latch is counted down here; without it, a thread
                    // waiting on the latch would stay blocked.
                    latch.countDown()
                }
            }

            else -> {
                val client = client as c
                OTLogger.c(4, "NetworkRequestHandler", "parsing appdata in BG thread")
                // All mode-1 slots are passed to h unchanged, followed by the constant true.
                client.h(
                    data as Response<String>,
                    method,
                    callback as OTCallback,
                    handler as Handler,
                    flag as OTPublishersHeadlessSDK,
                    true
                )
            }
        }
    }
}
