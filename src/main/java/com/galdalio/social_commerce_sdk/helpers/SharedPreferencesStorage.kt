/*
 * Backs KeyValueStorage with SharedPreferences; writes go through the KTX edit block, which
 * applies asynchronously, and missing keys read back as an empty string.
 */
package com.galdalio.social_commerce_sdk.helpers

import android.content.SharedPreferences

import androidx.core.content.edit

class SharedPreferencesStorage(private val sharedPreferences: SharedPreferences) : KeyValueStorage {
    override fun storeData(key: String, value: String) {
        sharedPreferences.edit { putString(key, value) }
    }

    override fun retrieveData(key: String): String? {
        return sharedPreferences.getString(key, "")
    }
}
