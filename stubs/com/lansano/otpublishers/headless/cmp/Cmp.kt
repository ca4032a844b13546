// Stand-in for the consent SDK's CMP settings and parsers (not in this repository).
package com.lansano.otpublishers.headless.cmp

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.lansano.otpublishers.headless.UI.UIProperty.ListPageUIProperty
import org.json.JSONObject

object CmpHelper {
    /** The consent server's environment that data is fetched from. */
    @JvmField
    var environment = "production"

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.getNetworkCapabilities(manager.activeNetwork)
            ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }
}

object CmpConfig {
    /** True when the SDK runs as a CMP, which keeps its data under the CMP stores. */
    @JvmField
    var isCmp = false
}

/** Reads UI properties out of the preference-centre data. */
class UIPropertyParser(context: Context, version: Int) {
    fun parseListPageProperty(preferenceCenter: JSONObject) = ListPageUIProperty(
        title = preferenceCenter.optString("sdkListTitle"),
        backgroundColor = preferenceCenter.optString("backgroundColor"),
    )
}
