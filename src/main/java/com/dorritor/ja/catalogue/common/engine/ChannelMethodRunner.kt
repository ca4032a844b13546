package com.dorritor.ja.catalogue.common.engine

import com.dorritor.ja.catalogue.common.Channel
import com.dorritor.ja.catalogue.common.ChannelMethod
import com.dorritor.ja.catalogue.util.LazyFunction1
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber
import java.io.Serializable

/**
 * Runs queued channel calls one at a time per channel. The queue head is the call in flight, and
 * its result starts the next one.
 */
public class ChannelMethodRunner() {
  /**
   * Stores FIFO-based lazy `MethodChannel.invokeMethod` calls
   * that wait to be run on their respective channels.
   */
  private val pendingCalls:
      ArrayDeque<LazyFunction1<MethodChannel.Result>> =
      ArrayDeque()

  /**
   * Only the main channel has a queue. For any other channel, runNextPendingCall does nothing.
   */
  private val channelQueues =
      mapOf(
          Channel.FLUTTER_MAIN_CHANNEL to pendingCalls,
      )

  /**
   * Logs the result of a pending call on [channel] and then runs the next pending call.
   */
  public inner class PendingCallResult(
    private val method: ChannelMethod,
    private val channel: Channel
  ) :
      MethodChannel.Result {
    // Success, error and notImplemented all advance the queue, so one failed call never stalls the
    // rest.
    override fun success(result: Any?) {
      Timber.tag("flutter-android")
          .i("ChannelMethodRunner: pending call ${method.methodName} on Channel ${channel.channelName} succeeded.")
      runNextPendingCall(channel)
    }

    override fun error(
      errorCode: String,
      errorMessage: String?,
      errorDetails: Any?,
    ) {
      Timber.tag("flutter-android")
          .i(
              "ChannelMethodRunner: pending call ${method.methodName} on Channel ${channel.channelName} failed." +
                  " \n Error message: $errorMessage",
          )
      runNextPendingCall(channel)
    }

    override fun notImplemented() {
      Timber.tag("flutter-android").i(
          "ChannelMethodRunner: pending call ${method.methodName} on Channel ${channel.channelName} failed with not implemented exception",
      )
      runNextPendingCall(channel)
    }
  }

  /**
   * Queues a call of [method] with [args] towards Flutter on [channel]. It is invoked at once when
   * nothing waits on that channel, else when the calls before it have had their result.
   */
  public fun run(
    channel: Channel,
    method: ChannelMethod,
    engineBindings: EngineBindings,
    args: Serializable?,
  ) {
    val pendingCall = LazyFunction1<MethodChannel.Result> {
      val callback = PendingCallResult(method, channel)
      Timber.tag("flutter-android")
      Timber.d("EngineBindings::invokeChannelMethod " + method.methodName + " params " + args)
      // Used as a value, this when must cover every Channel, so adding one breaks the build
      // until it is mapped.
      val methodChannel = when (channel) {
        Channel.FLUTTER_MAIN_CHANNEL -> engineBindings.mainChannel
        Channel.FLUTTER_FIREBASE_CRASHLYTICS_CHANNEL -> engineBindings.crashlyticsChannel
      }
      methodChannel.invokeMethod(method.methodName, args, callback)
    }
    val queue = channelQueues[channel]
    if (queue == null) {
      // A channel without a queue runs each call at once.
      pendingCall.lazyCall.value
      return
    }
    queue.addLast(pendingCall)
    if (queue.size == 1) {
      pendingCall.lazyCall.value
    }
  }

  /**
   * Drops every call that waits. A call in flight still gets its result, which then finds nothing
   * to run.
   */
  public fun cancelAll() {
    channelQueues.values.forEach { it.clear() }
  }

  /**
   * For [channel], removes the finished [LazyFunction1] from the head of its queue
   * and runs the next pending one, if available.
   */
  public fun runNextPendingCall(channel: Channel) {
    // Drops the finished head first. On an empty queue this is a no-op.
    channelQueues[channel]?.removeFirstOrNull()
    // The new head stays queued while it runs, so its own result removes it on the next call.
    channelQueues[channel]?.firstOrNull()?.let { nextAction ->
      nextAction.lazyCall.value
    }
  }
}
