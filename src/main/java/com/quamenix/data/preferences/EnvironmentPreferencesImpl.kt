/*
 * Saves and reads a single environment string in SharedPreferences under one fixed key.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class EnvironmentPreferencesImpl @Inject constructor(
    private val defaultPreferences: SharedPreferences
) : EnvironmentPreferences {
    companion object {
        /**
         * The whole string is the stored key, so changing it loses the saved value.
         */
        private const val KEY_ENVIRONMENT = "environment(1:stgcanary, 2:prd, 3:prdcanary, 4:stg)"
    }

    override fun put(environment: String) = defaultPreferences.edit { putString(KEY_ENVIRONMENT, environment) }

    /**
     * Returns null, not an empty string, when nothing has been saved.
     */
    override fun get(): String? = defaultPreferences.getString(
        KEY_ENVIRONMENT, null)
}
