/*
 * Holds one process-wide preferences reference; it must be assigned within its module before
 * anything reads it.
 */
package com.dorritor.ja.catalogue.util.envionmentconfig

import com.quamenix.data.preferences.EnvironmentPreferencesImpl

object EnvironmentConfig {
    lateinit var environmentPreferences: EnvironmentPreferencesImpl
        internal set
}
