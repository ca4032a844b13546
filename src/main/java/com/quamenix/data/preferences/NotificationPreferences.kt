/*
 * Two put and get pairs, one over a boolean flag and one over a Long timestamp; both getters
 * return non-null values.
 */
package com.quamenix.data.preferences

/**
 * The notification dialog's "do not show" flag and when it was last shown.
 */
interface NotificationPreferences {
    fun putDoNotShowChecked(value: Boolean)
    fun getDoNotShowChecked(): Boolean
    fun putLastTimeStamp(value: Long)
    fun getLastTimeStamp(): Long
}
