/*
 * Exercises the main channel's store selection, search history, access token, account linkage,
 * link opening and push token methods against an app started with a browser installed. Values are
 * either sent through the channel and read back through it, or put in through the app's own
 * storage classes. The search history manager is reached by reflection from the Flutter fragment's
 * view model, so the history the channel reads is the one the test writes. Replies are checked by
 * kind and value or by their string form.
 */
package com.dorritor.ja.catalogue.view.mobile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.dorritor.ja.catalogue.AppDriver
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerUseCaseImpl
import com.dorritor.ja.catalogue.screen.common.FlutterSingleContainerViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.common.DefaultLocalFactory
import com.quamenix.data.history.QueryHistoryDataManagerImpl
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import com.quamenix.data.preferences.RegionPreferencesImpl
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Store selection, search history, account, opening and push-token calls on the main channel. */
@RunWith(RobolectricTestRunner::class)
class StoreAndAccountChannelTest {

    /**
     * The browser installed here is the package openApplication's intent is expected to name.
     */
    private val driver = AppDriver().connect().installBrowser().start()

    /**
     * Returns the raw reply, so tests can read value, kind or errorMessage and not only its
     * string.
     */
    private fun send(method: String, arguments: Any? = null) = driver.send("main", method, arguments)

    /** The app's own search history, to put searches in as the search screens do. */
    private val history by lazy {
        // lazy, so the home activity and its fragment exist by first use; the field is read by
        // name, so renaming useCase breaks this at run time.
        val viewModel = driver.home.get().flutterFragment.singleContainerViewModel
        val useCase = FlutterSingleContainerViewModel::class.java.getDeclaredField("useCase")
            .apply { isAccessible = true }.get(viewModel) as FlutterSingleContainerUseCaseImpl
        useCase.queryHistoryDataManager as QueryHistoryDataManagerImpl
    }

    /**
     * Parses the JSON reply and keeps each entry's keyword, in reply order.
     */
    private fun keywords(reply: Any?) = JSONObject(reply as String).getJSONArray("searchHistories")
        .let { list -> (0 until list.length()).map { list.getJSONObject(it).getString("keyword") } }

    @Test
    fun `saveStore keeps the last store, and getStoreSelection gives it back until an empty id clears it`() {
        assertEquals("success null", send("getStoreSelection").toString())

        send("saveStore", mapOf("storeId" to "10101", "storeName" to "Ginza", "type" to "1"))
        val first = send("getStoreSelection").value as Map<*, *>
        // The timestamp changes with each save, so it is removed before comparing.
        assertEquals(mapOf("storeId" to "10101", "storeName" to "Ginza", "type" to "1"), first - "timestamp")

        // A blank type saves no type, a missing name an empty one.
        assertEquals("success null", send("saveStore", mapOf("storeId" to "10202", "type" to " ")).toString())
        val second = send("getStoreSelection").value as Map<*, *>
        assertEquals(mapOf("storeId" to "10202", "storeName" to ""), second - "timestamp")
        // Compared with >= rather than >, since two saves can fall in the same millisecond.
        assertTrue(second["timestamp"] as Long >= first["timestamp"] as Long)

        // Non-numeric text fails the call and keeps the saved store.
        val wrongType = send("saveStore", mapOf("storeId" to "10303", "storeName" to "Umeda", "type" to "one"))
        // The error text is the number parsing failure for "one".
        assertEquals("error error For input string: \"one\"", wrongType.toString())
        assertEquals("10202", (send("getStoreSelection").value as Map<*, *>)["storeId"])

        // An empty storeId clears the selection even with a name and type given.
        send("saveStore", mapOf("storeId" to "", "storeName" to "Ginza", "type" to "1"))
        assertEquals("success null", send("getStoreSelection").toString())
    }

    @Test
    fun `getAllSearchHistory gives the history newest first, every region's for ASEAN, else the region's, and fails on an unreadable entry`() {
        // Region sg becomes the current region, which the non-ASEAN query filters on.
        driver.app.getSharedPreferences("region", Context.MODE_PRIVATE).edit().putString(RegionPreferencesImpl.KEY_REGION, "sg").commit()
        history.addSearchQuery("shirt", "sg").blockingAwait()
        // The sleeps keep the entries' times apart, so the newest-first order is fixed.
        Thread.sleep(2)
        history.addSearchQuery("coat", "my").blockingAwait()
        Thread.sleep(2)
        history.addSearchCategory(SearchType.CATEGORY.value, "Tops", "/men/tops", 10, "Tops", 20, "T-shirts",
            null, null, 1, null, null, "sg").blockingAwait()

        val all = send("getAllSearchHistory", mapOf("isAsean" to true))
        // With isAsean true every region's entries come back, coat from my included; with false
        // only sg's.
        assertEquals(listOf("Tops", "coat", "shirt"), keywords(all.value))
        assertEquals(listOf("Tops", "shirt"), keywords(send("getAllSearchHistory", mapOf("isAsean" to false)).value))

        // An entry stored without its type can't be read back.
        history.local.migrateSearchHistory(listOf(Gson().fromJson("{\"keyword\":\"jeans\"}", SearchHistory::class.java)))
        // One unreadable entry fails the whole call rather than being skipped.
        assertEquals("error  Get search history failed", send("getAllSearchHistory", mapOf("isAsean" to true)).toString())
    }

    @Test
    fun `the access token and the linkage member id are read back, and withdrawal clears the search history`() {
        assertEquals("success null", send("getAccessToken").toString())
        send("saveAccessToken", mapOf("accessToken" to "token-1"))
        assertEquals("success token-1", send("getAccessToken").toString())

        // With no linkage stored the member id replies as an empty string, not null.
        assertEquals("success ", send("getLinkageEcMemberId").toString())
        // Written through the same local store the app reads; the sixth argument, 20012, is the
        // value the call replies.
        LinkageLocal(DefaultLocalFactory(driver.app, Gson())).linkageResult =
            AccountLinkageResult("sub-1", "a@example.com", 1, 2, "uid-1", "20012", null, null)
        assertEquals("success 20012", send("getLinkageEcMemberId").toString())

        history.addSearchQuery("shirt", null).blockingAwait()
        history.addSearchQuery("coat", null).blockingAwait()
        assertEquals(2, keywords(send("getAllSearchHistory", mapOf("isAsean" to true)).value).size)
        // The count of two above shows the history was not already empty before withdrawal.
        assertEquals("success null", send("membershipWithdrawalComplete").toString())
        assertEquals(emptyList<String>(), keywords(send("getAllSearchHistory", mapOf("isAsean" to true)).value))
    }

    @Test
    fun `openApplication opens the link in the browser, the callback variant answers whether anything could open it`() {
        assertEquals("success null", send("openApplication", mapOf("url" to "https://example.com/sale")).toString())
        val opened = driver.startedActivities().single()
        assertEquals(Uri.parse("https://example.com/sale"), opened.data)
        // The started intent names the installed browser package.
        assertEquals("org.example.browser", opened.`package`)

        assertEquals("success true", send("openApplicationWithCallback", mapOf("url" to "https://example.com/news")).toString())
        assertEquals(Uri.parse("https://example.com/news"), driver.startedActivities().single().data)
        // No activity handles this scheme, so the reply is false and nothing is started.
        assertEquals("success false", send("openApplicationWithCallback", mapOf("url" to "nothing-opens://this")).toString())
        assertEquals(emptyList<Intent>(), driver.startedActivities())

        assertEquals("success null", send("openSystemSettings").toString())
        val settings = driver.startedActivities().single()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings page opened is the one for this app's own package.
        assertEquals(Uri.parse("package:com.dorritor.ja.catalogue"), settings.data)
    }

    @Test
    fun `push tokens are the one messaging gives, or its error, and the one the app stored`() {
        // With no token set, the call replies an error with this message rather than an empty
        // success.
        FirebaseMessaging.getInstance().setToken(null)
        val unavailable = send("getFirebaseCloudMessagingToken")
        assertEquals("error", unavailable.kind)
        assertEquals("No push token: the messaging server can't be reached", unavailable.errorMessage)
        FirebaseMessaging.getInstance().setToken("fcm-token-1")
        assertEquals("success fcm-token-1", send("getFirebaseCloudMessagingToken").toString())

        // Before anything is stored under uqapp_fcm_token the reply is an empty string.
        assertEquals("success ", send("getRegisteredDeviceToken").toString())
        driver.app.getSharedPreferences("${driver.app.packageName}_preferences", Context.MODE_PRIVATE).edit()
            .putString("uqapp_fcm_token", "registered-1").commit()
        assertEquals("success registered-1", send("getRegisteredDeviceToken").toString())
    }
}
