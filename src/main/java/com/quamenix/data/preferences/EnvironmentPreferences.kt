/*
 * get returns a nullable string, so callers must handle the case where no environment is saved.
 */
package com.quamenix.data.preferences

/**
 * The backend environment chosen for the app.
 */
interface EnvironmentPreferences {
    fun put(environment: String)
    fun get(): String?
}
