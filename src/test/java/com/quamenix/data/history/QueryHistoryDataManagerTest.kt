/*
 * Builds the query history data manager by hand from the generated Dagger factories, over the
 * Robolectric application and Gson, and checks it through the search history stream of one region.
 * The test subscribes to the stream first. It then adds keyword and category searches, deletes one
 * and adds another, reading the last list the stream emitted after each step. The sleeps after
 * each write keep timestamps strictly increasing, and the newest-first order being asserted
 * depends on that.
 */
package com.quamenix.data.history

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.dorritor.ja.catalogue.di.data.DataManagerModule_ProvideQueryHistoryDataManagerFactory
import com.dorritor.ja.catalogue.di.data.DataModule_ProvideGsonFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideLocalCacheFactoryFactory
import com.dorritor.ja.catalogue.di.data.LocalModule_ProvideSearchLocalFactory
import com.dorritor.ja.catalogue.screen.productsearch.SearchHistoryMapper
import com.quamenix.data.history.entity.SearchType
import dagger.internal.InstanceFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryHistoryDataManagerTest {

    /**
     * Wraps the Robolectric application in an InstanceFactory so the generated factory can take it
     * as a provider.
     */
    private val localCacheFactory = LocalModule_ProvideLocalCacheFactoryFactory(
        InstanceFactory.create(ApplicationProvider.getApplicationContext<Application>()), DataModule_ProvideGsonFactory.create()
    )

    /**
     * get() runs the module's provider once, so each test instance works on its own manager; the
     * mapper is passed as a lambda Provider.
     */
    private val history = DataManagerModule_ProvideQueryHistoryDataManagerFactory(
        LocalModule_ProvideSearchLocalFactory(localCacheFactory), { SearchHistoryMapper() }
    ).get()

    private fun add(keyword: String, region: String) {
        // blockingAwait returns only after the write completes, so the 2 ms sleep starts after
        // this entry was stored.
        history.addSearchQuery(keyword, region).blockingAwait()
        // Each search gets a later timestamp.
        Thread.sleep(2)
    }

    @Test
    fun `keywords and categories are listed newest first for the region`() {
        // Subscribed before any write, so the first value is the list as it stands and each later
        // write adds one value.
        val stream = history.getSearchHistoryStream("jp", hasMigrated = false).test()
        add("shirt", "jp")
        // Stored under "us", so it must not appear in the "jp" list.
        add("coat", "us")
        history.addSearchCategory(
            SearchType.CATEGORY.value, "Tops", "/men/tops", 10, "Tops", 20, "T-shirts",
            null, null, 1, null, null, "jp"
        ).blockingAwait()
        // The category write does not go through add, so it needs its own sleep.
        Thread.sleep(2)
        // The same keyword again replaces the older entry.
        add("SHIRT", "jp")

        val latest = stream.values().last().searchHistories
        // Newest first: "SHIRT" was written last and replaced "shirt" despite the different case,
        // "Tops" came before it, and "coat" of "us" is filtered out.
        assertEquals(listOf("SHIRT", "Tops"), latest.map { it.keyword })
        assertEquals(listOf(SearchType.KEYWORD, SearchType.CATEGORY), latest.map { it.type })
        // The "T-shirts" argument of the category write comes back as the entry's taxonomy name.
        assertEquals("T-shirts", latest[1].categoryTaxonomy?.name)
        // One list when subscribed, then one per change
        assertEquals(5, stream.values().size)

        // Deleting by id removes the "SHIRT" entry, leaving only the category.
        history.deleteSearchHistory(latest[0].id).blockingAwait()
        assertEquals(listOf("Tops"), stream.values().last().searchHistories.map { it.keyword })

        // A new-category search stored without a gender is named by its category alone.
        history.addSearchCategory(
            SearchType.NEWCATEGORY.value, "Tops", "/tops", 10, "Tops", 20, "T-shirts",
            null, null, 1, null, null, "jp"
        ).blockingAwait()
        // Reading the stream right after blockingAwait relies on the new list having been emitted
        // by then; first() is the entry just added, being the newest.
        assertEquals("T-shirts", stream.values().last().searchHistories.first().hierarchyName)
    }
}
