/*
 * Reads, replaces and clears the member's selected store; getStoreSelection returns null when none
 * is kept.
 */
package com.quamenix.data.search

import com.quamenix.data.store.entity.local.StoreSelection

/**
 * The store the member has selected.
 */
interface SearchDataManager {
    fun getStoreSelection(): StoreSelection?

    fun setStoreSelection(storeSelection: StoreSelection)

    fun clearStoreSelection()
}
