/*
 * Turns error reports and log lines sent from Dart into Crashlytics records. onMethodCall picks a
 * branch from the call; an error report has its arguments read, each present one written to the
 * debug log, its stack trace rebuilt from a list of maps, and is then wrapped in an Exception and
 * handed to FirebaseCrashlytics. A log call passes its text to the log extension. Both answer
 * success(null), and any other method gets notImplemented.
 */
package com.dorritor.ja.catalogue.common.engine

import com.dorritor.ja.catalogue.common.PlatformMethod
import com.dorritor.ja.catalogue.ext.log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

class FlutterCrashlyticsMethodHandler(delegate: EngineBindingsDelegate) :
    BasePlatformMethodHandler(delegate) {

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (resolvePlatformMethod(call)) {
            PlatformMethod.CRASHLYTICS_RECORD_ERROR -> {
                val reason = call.argument<String>("reason")
                val information = call.argument<String>("information")
                // A missing "fatal" counts as false; the flag is only logged with the current time
                // and does not change how the exception is recorded.
                val fatal = call.argument<Boolean>("fatal") ?: false
                val buildId = call.argument<String>("buildId")
                val message = call.argument<String>("exception") ?: "No exception message"
                // The message keeps "Unknown reason" unless a reason arrives, e.g. exception
                // "boom" with reason "in build" gives "boom. Error thrown in build".
                var displayMessage = "$message. Unknown reason"

                val stringStackTrace = call.argument<List<Map<String, String>>>("stackTraceElements")
                var stackTrace = arrayOf<StackTraceElement>()

                reason?.apply {
                    displayMessage = "$message. Error thrown $this"
                    Timber.tag("FlutterCrashlytics")
                    Timber.d("reason: $displayMessage")
                }
                information?.apply {
                    Timber.tag("FlutterCrashlytics")
                    Timber.d("information: $this")
                }
                if (fatal) {
                    Timber.tag("FlutterCrashlytics")
                    Timber.d("fatal: ${System.currentTimeMillis()}")
                }
                buildId?.apply {
                    Timber.tag("FlutterCrashlytics")
                    Timber.d("buildId: $this")
                }
                Timber.tag("FlutterCrashlytics")
                Timber.d("exception: $message")
                stringStackTrace?.apply {
                    // Each map becomes one frame, with a missing class, method or file as "" and a
                    // missing line as -1, so {"class":"A","method":"b"} becomes A.b with no file
                    // and line -1; with no list the trace stays empty.
                    stackTrace = this.map { line ->
                        StackTraceElement(
                            line["class"] ?: "",
                            line["method"] ?: "",
                            line["file"] ?: "",
                            line["line"]?.toInt() ?: -1
                        )
                    }.toTypedArray()
                    Timber.tag("FlutterCrashlytics")
                    Timber.d("Stack trace: ${stackTrace.contentToString()}")
                }

                val exception = Exception("FlutterError - $displayMessage");


                // Replacing the trace captured at this point makes the report show the Dart frames
                // instead of this handler's own.
                exception.stackTrace = stackTrace
                FirebaseCrashlytics.getInstance().recordException(exception)
                // The caller gets a null success once the error is recorded.
                result.success(null)
            }
            PlatformMethod.CRASHLYTICS_LOG -> {
                // The "log" argument is passed on even when it is absent, so the extension may
                // receive null.
                log(call.argument<String>("log"))
                result.success(null)
            }
            else -> result.notImplemented()
        }
    }

    companion object {

    }

}
