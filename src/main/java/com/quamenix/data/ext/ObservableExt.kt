/*
 * Fetches the Crashlytics singleton once and keeps it in a file-private top-level property.
 */
package com.quamenix.data.ext

import com.google.firebase.crashlytics.FirebaseCrashlytics

private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
