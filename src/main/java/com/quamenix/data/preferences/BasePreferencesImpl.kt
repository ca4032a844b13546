package com.quamenix.data.preferences

import android.content.SharedPreferences

/**
 * Base of the preference stores kept in one SharedPreferences file.
 */
abstract class BasePreferencesImpl(preferences: SharedPreferences) : BasePreferences
