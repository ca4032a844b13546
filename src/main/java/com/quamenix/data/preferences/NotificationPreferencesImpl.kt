/*
 * Keeps a notification "do not show" flag and a timestamp in the injected SharedPreferences, one
 * key each.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class NotificationPreferencesImpl @Inject constructor(
    private val preferences: SharedPreferences
) : NotificationPreferences {
    override fun putDoNotShowChecked(value: Boolean) = preferences.edit { putBoolean("donotshow", value) }

    override fun getDoNotShowChecked(): Boolean = preferences.getBoolean("donotshow", false)

    override fun putLastTimeStamp(value: Long) = preferences.edit { putLong("lastTimestamp", value) }

    /**
     * Returns -1 when no timestamp has been stored, which sets an unset value apart from a stored
     * 0.
     */
    override fun getLastTimeStamp(): Long = preferences.getLong("lastTimestamp", -1)
}
