/*
 * Wipes the member's on-device data on withdrawal by calling each store in turn, ending with the
 * HTTP cache directory.
 */
package com.quamenix.data.devices

import com.quamenix.data.account.LinkageLocal
import com.quamenix.data.cookie.CookieDataManager
import com.quamenix.data.history.SearchLocal
import com.quamenix.data.preferences.AccountPreferencesDataManager
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.store.StoreLocal
import com.quamenix.data.storebasket.BasketLocal
import java.io.File

class LocalDataManagerImpl(
    private val accountPreferencesDataManager: AccountPreferencesDataManager,
    private val cookieDataManager: CookieDataManager,
    basketLocal: BasketLocal,
    private val searchLocal: SearchLocal,
    storeLocal: StoreLocal,
    private val linkageLocal: LinkageLocal,
    private val cacheDirectory: File,
    private val commonPreferences: CommonPreferences
) : LocalDataManager {

    /**
     * After a withdrawal nothing of the member stays: login data, web cookies, linkage, search
     * history, the settings tied to the country and the cached responses are removed.
     */
    override fun clearLocalCachesForWithdrawal() {
        // Each Completable here is subscribed and not waited for, so the method can return before
        // the login data, cookies and linkage are cleared.
        accountPreferencesDataManager.clearLoginData(clearBasketId = true, clearSessionId = true).subscribe()
        cookieDataManager.removeAllCookies().subscribe()
        // Resets linkage to null and not linked; the update runs only because it is subscribed
        // here.
        linkageLocal.signalLinkageUpdate(linkage = null, linked = false).subscribe()
        searchLocal.clearAll()
        commonPreferences.clearForSwitchCountry()
        // Deletes what is inside the cache directory but keeps the directory itself; listFiles
        // gives null when the directory is missing or unreadable, and then nothing is deleted.
        cacheDirectory.listFiles()?.forEach { it.deleteRecursively() }
    }
}
