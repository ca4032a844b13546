/*
 * Persists the selected StoreSelection as one serialized string under a fixed SharedPreferences
 * key. The factory's cache adapter converts it in both directions. Reading when the key is absent
 * yields null.
 */
package com.quamenix.data.store.entity.local

import com.quamenix.data.common.DefaultLocalFactory

/**
 * The selected store, kept in the local preferences file; null when none is selected.
 */
class StoreSelectionLocal(localCacheFactory: DefaultLocalFactory) {

    private val preferences = localCacheFactory.sharedPreferences

    private val adapter = localCacheFactory.createCacheAdapter(StoreSelection::class.java)

    var storeSelection: StoreSelection?
        get() = preferences.getString(KEY_STORE_SELECTION, null)?.let { adapter.deserialize(it) }
        set(value) {
            preferences.edit().apply {
                // Null removes the key rather than storing a serialized null, so the getter's null
                // default applies. apply() updates memory at once and writes to disk in the
                // background.
                if (value == null) remove(KEY_STORE_SELECTION) else putString(KEY_STORE_SELECTION, adapter.serialize(value))
            }.apply()
        }

    companion object {
        private const val KEY_STORE_SELECTION = "store_selection"
    }
}
