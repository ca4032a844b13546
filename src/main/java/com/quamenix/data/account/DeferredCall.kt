/*
 * Wraps one of three pending calls as a Kotlin function value returning Any?, with kind choosing
 * how the untyped target and argument slots are cast. Kind 0 runs a web login on the account data
 * manager with false fixed in the fourth argument. Kind 1 forwards all five slots to
 * com.braze.communication.e.a. Any other kind invokes a method on a method channel and yields
 * Unit.
 */
package com.quamenix.data.account

import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.common.ChannelMethod
import com.dorritor.ja.catalogue.common.engine.ChannelMethodRunner
import com.dorritor.ja.catalogue.common.engine.EngineBindings
import com.dorritor.ja.catalogue.common.engine.InvokeChannelMethodCall
import org.json.JSONObject
import timber.log.Timber
import java.io.Serializable

/** Runs one of several deferred calls; [kind] selects which one. */
class DeferredCall(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Serializable?,
    val arg4: Any?,
    val kind: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind) {
        // arg3 is typed Serializable but must hold a String here, or the cast throws.
        0 -> (target as AccountDataManagerV2Impl).loginWeb(
            arg1 as String,
            arg2 as String,
            arg3 as String,
            false,
            arg4 as String
        )

        1 -> com.braze.communication.e.a(
            target as Lazy<*>,
            arg1 as com.braze.requests.util.c,
            arg2 as com.braze.communication.e,
            arg3 as HashMap<String, String>,
            arg4 as JSONObject
        )

        else -> {
            // The slots are used in a different order here: arg4 is the runner, arg1 the method,
            // arg3 the channel and arg2 the params, which may be null.
            val runner = arg4 as ChannelMethodRunner
            val method = arg1 as ChannelMethod
            val channel = arg3 as Channel
            // This object is handed to invokeMethod below as the callback for the channel's reply.
            val callback = InvokeChannelMethodCall(method, channel, runner)
            val bindings = target as EngineBindings
            Timber.Forest.k("flutter-android")
            val params = arg2 as Serializable?
            Timber.Forest.a("EngineBindings::invokeChannelMethod " + method.methodName + " params " + params)
            // As an expression this when must be exhaustive, so a new Channel value needs its own
            // branch here before the code compiles.
            val methodChannel = when (channel) {
                Channel.FLUTTER_MAIN_CHANNEL -> bindings.mainChannel
                Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL -> bindings.crashlyticsChannel
            }
            methodChannel.invokeMethod(method.methodName, params, callback)
            // Unit gives this branch a result matching invoke's Any? return.
            Unit
        }
    }
}
