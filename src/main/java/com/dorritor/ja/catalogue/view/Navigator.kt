/*
 * Opens external links in the device's default browser. openExternalWithUri asks the activity's
 * package manager which activity handles a fixed https address by default. It then pins a VIEW
 * intent for the given uri to that activity's package, so the link opens in that browser and not
 * in another app registered for the uri. The constructor's activity supplies both the package
 * manager and the context used to start the intent.
 */
package com.dorritor.ja.catalogue.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import com.quamenix.data.preferences.CommonPreferences
import com.quamenix.data.preferences.RegionPreferences
import com.quamenix.data.store.entity.local.StoreSelectionLocal
import com.dorritor.ja.catalogue.ext.startActivityIfResolvable
import com.dorritor.ja.catalogue.util.Urls
import timber.log.Timber

class Navigator(
    val activity: Activity,
    urls: Urls,
    val commonPreferences: CommonPreferences,
    val regionPreferences: RegionPreferences,
    @Suppress("UNUSED_PARAMETER")
    storeSelectionLocal: StoreSelectionLocal
) {

    /**
     * Opens the uri in the default browser
     */
    fun openExternalWithUri(uri: Uri) {
        Timber.d("alex openExternalWithUri: uri = $uri")
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com"))
        val info: ResolveInfo? =
            activity.packageManager.resolveActivity(browserIntent, PackageManager.MATCH_DEFAULT_ONLY)
        var packageName: String? = null
        if (info != null && info.activityInfo != null) {
            packageName = info.activityInfo.packageName
        }
        Timber.d("default browser packageName: $packageName")

        // If nothing resolves, the method returns without opening the uri.
        info?.let {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK makes the browser open in its own task, separate from this activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setPackage(info.activityInfo.packageName)
            activity.startActivityIfResolvable(intent)
        }
    }

    companion object
}
