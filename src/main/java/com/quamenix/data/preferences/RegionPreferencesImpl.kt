/*
 * Reads the region and language straight from SharedPreferences, passing null as the default so
 * that an absent key yields null.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences

class RegionPreferencesImpl(
    private val preferences: SharedPreferences
) : RegionPreferences {

    override fun get(): String? = preferences.getString(KEY_REGION, null)

    override fun getLanguage(): String? = preferences.getString(KEY_LANGUAGE, null)

    companion object {
        // These strings name the stored entries; changing one makes previously saved values
        // unreadable.
        const val KEY_REGION = "region"
        const val KEY_LANGUAGE = "language"
    }
}
