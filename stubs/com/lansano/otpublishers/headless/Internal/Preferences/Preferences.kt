// Stand-in for the consent SDK's preference stores (not in this repository): the default user's
// store, and one store per profile when several profiles are on.
package com.lansano.otpublishers.headless.Internal.Preferences

import android.content.Context
import android.content.SharedPreferences

/** The store named [name] (".OT_CMP_DEFAULT_USER" or "OTT_DEFAULT_USER") under the SDK's prefix. */
class PreferenceStore(private val mode: Int, private val context: Context, private val name: String) {
    fun getSharedPreferences(): SharedPreferences =
        context.getSharedPreferences("com.lansano.otpublishers.headless.preference$name", mode)
}

/** The CMP store of the active profile. */
class CmpProfilePreferences(context: Context, defaults: SharedPreferences, profileId: String?) :
    SharedPreferences by context.getSharedPreferences(
        "com.lansano.otpublishers.headless.preference.OT_CMP_PROFILE_$profileId", Context.MODE_PRIVATE)

/** The store of the active profile outside CMP mode. */
class ProfilePreferences(context: Context, defaults: SharedPreferences, profileId: String?) :
    SharedPreferences by context.getSharedPreferences(
        "com.lansano.otpublishers.headless.preference.OTT_PROFILE_$profileId", Context.MODE_PRIVATE)
