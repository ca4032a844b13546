/*
 * merge takes any BasePreferences, so stores of different implementations can be merged.
 */
package com.quamenix.data.preferences

/**
 * A preference store that can take over the values of another one.
 */
interface BasePreferences {
    fun merge(other: BasePreferences)
}
