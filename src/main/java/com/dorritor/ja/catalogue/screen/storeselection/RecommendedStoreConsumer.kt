/*
 * Rx consumer that saves the first recommended store of a search result as the user's selection,
 * timestamped with the current time.
 */
package com.dorritor.ja.catalogue.screen.storeselection

import com.quamenix.data.store.entity.local.StoreSelection
import com.quamenix.data.store.entity.local.StoreSelectionType
import com.dorritor.ja.catalogue.screen.search.businessmodel.SearchRecommendedStoresBusinessModel

import io.reactivex.rxjava3.functions.Consumer

import java.util.Date

internal class RecommendedStoreConsumer<T : Any>(
    private val storeSelectionUseCase: StoreSelectionUseCase,
    )
    : Consumer<T> {

    override fun accept(t: T) {
        val recommendedStores = t as SearchRecommendedStoresBusinessModel
        // An empty list gives null here and thus an empty id, which StoreSelectionUseCaseImpl
        // treats as clearing the selection.
        val store = recommendedStores.storeItems.firstOrNull()
// Any failure while saving is swallowed.
runCatching {
    storeSelectionUseCase.saveStoreSelection(StoreSelection(store?.g1ImsStoreId6 ?: "",
        store?.displayName,
        StoreSelectionType.USER_SELECTED,
        store?.businessStatus,
        Date().time
        ))
}
    }
}
