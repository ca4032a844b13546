/*
 * Read-only: both getters may return null, and this interface offers no way to write.
 */
package com.quamenix.data.preferences

/**
 * The saved region code (e.g. "jp") and language, null while none is saved.
 */
interface RegionPreferences {
    fun get(): String?
    fun getLanguage(): String?
}
