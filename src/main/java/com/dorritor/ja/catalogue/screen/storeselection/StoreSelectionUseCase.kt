/*
 * Use case contract to read the saved store selection, which may be null, and to save one.
 */
package com.dorritor.ja.catalogue.screen.storeselection

import com.dorritor.ja.catalogue.screen.common.UseCase
import com.quamenix.data.store.entity.local.StoreSelection

interface StoreSelectionUseCase : UseCase {
    fun getStoreSelection(): StoreSelection?

    fun saveStoreSelection(store: StoreSelection)
}
