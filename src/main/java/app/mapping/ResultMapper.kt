/*
 * Applies one of several fixed one-argument actions chosen by the constructor's selector. Some
 * only check that the value is an Activity, two log a Throwable, and others return an iterator,
 * the value itself or a null test.
 */
package app.mapping

import android.app.Activity
import kotlin.sequences.Sequence
import timber.log.Timber

class ResultMapper(private val selector:Int): (Any?) -> Any? {
    override fun invoke(value:Any?) : Any? {
        when(selector) {
            // The cast only throws when the value is null or not an Activity; otherwise Unit comes
            // back, as in selectors 8 to 11.
            1 -> {
                (value as Activity)
                return Unit
            }
            6 -> {
                val error = value as Throwable
                // A Throwable with no message logs as "error: null".
                Timber.e(error, "error: ${error.message}")
                return Unit
            }
            7 -> {
                val error = value as Throwable
                Timber.e(error, "error: ${error.message}")
                return Unit
            }
            8 -> {
                (value as Activity)
                return Unit
            }
            9 -> {
                (value as Activity)
                return Unit
            }
            10 -> {
                (value as Activity)
                return Unit
            }
            11 -> {
                (value as Activity)
                return Unit
            }
            12 -> {
                return (value as Sequence<*>).iterator()
            }
            13 -> {
                return value
            }
            14 -> return (value == null)
            // Any other selector does nothing.
            else -> {
                return Unit
            }
        }
    }
}
