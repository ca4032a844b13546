/*
 * Clears cookies through WebView's CookieManager and completes when its callback fires.
 */
package com.quamenix.data.cookie

import android.webkit.CookieManager
import com.quamenix.data.preferences.EnvironmentPreferences
import com.quamenix.data.preferences.RegionPreferences
import io.reactivex.rxjava3.core.Completable

class CookieDataManagerImpl(
    environmentPreferences: EnvironmentPreferences,
    regionPreferences: RegionPreferences
) : CookieDataManager {

    /**
     * getInstance returns the app-wide CookieManager, so clearing it affects every WebView in the
     * process.
     */
    @JvmField
    val cookieManager: CookieManager = CookieManager.getInstance()

    /**
     * Completes once the web view's cookie store reports the cookies removed.
     */
    override fun removeAllCookies(): Completable = Completable.create { emitter ->
        cookieManager.removeAllCookies { emitter.onComplete() }
    }
}
