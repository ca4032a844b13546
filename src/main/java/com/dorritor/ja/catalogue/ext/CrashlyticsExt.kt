/*
 * Sends non-null text to the Crashlytics custom log, which travels with the next crash report.
 */
package com.dorritor.ja.catalogue.ext

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Adds the line to the crash report's log; a null line is skipped. */
fun log(message: String?) {
    message?.let { FirebaseCrashlytics.getInstance().log(it) }
}
