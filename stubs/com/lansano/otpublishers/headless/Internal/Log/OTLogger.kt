// Stand-in for the consent SDK's logger (not in this repository): writes to logcat.
package com.lansano.otpublishers.headless.Internal.Log

import android.util.Log

object OTLogger {
    @JvmStatic
    fun log(level: Int, tag: String, message: String) {
        Log.println(level, tag, message)
    }
}
