/*
 * Callback for the preference center data fetch that the TV consent dialog fragment waits on. On
 * success it clears the fetch-required flag in whichever preference store the profile mode
 * selects, ends the banner fragment's waiting state, then either sends a display-reason event and
 * opens the preference center or opens the vendor list, depending on showReasonDialog. On failure
 * it only ends the banner's wait and logs the response. The branch taken on success is fixed at
 * construction.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.lansano.otpublishers.headless.Internal.Event.UiEvent
import com.lansano.otpublishers.headless.Internal.Helper.PreferenceUtils
import com.lansano.otpublishers.headless.Internal.Log.OTLogger
import com.lansano.otpublishers.headless.Internal.Preferences.CmpProfilePreferences
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences
import com.lansano.otpublishers.headless.Public.OTCallback
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import com.lansano.otpublishers.headless.cmp.CmpConfig

class PcDataFetchCallback(
    private val fragment: TvConsentDialogFragment,
    private val showReasonDialog: Boolean
) : OTCallback {

    override fun onSuccess(otSuccessResponse: OTResponse) {
        // With a null activity the flag is left as it was, but the banner and display steps
        // below still run.
        fragment.activity?.let { context ->
            val defaultSharedPref = context.getSharedPreferences(
                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER",
                Context.MODE_PRIVATE
            )

            // The multi-profile flag is read from its own store, chosen by CmpConfig, not from
            // defaultSharedPref.
            fun isMultiProfileEnabled(): Boolean {
                // The store name depends only on CmpConfig.isCmp, so CMP and non-CMP builds keep
                // this flag apart.
                val otSharedPreferences = PreferenceStore(
                    0,
                    context,
                    if (CmpConfig.isCmp) ".OT_CMP_DEFAULT_USER" else "OTT_DEFAULT_USER"
                ).getSharedPreferences()
                return PreferenceUtils.readBoolean(false, otSharedPreferences, "OT_ENABLE_MULTI_PROFILE")
            }

            // With multiple profiles the flag is stored in the active profile's preferences
            val sharedPreference: SharedPreferences = if (CmpConfig.isCmp && isMultiProfileEnabled()) {
                // Both profile-backed stores are built from defaultSharedPref plus the active
                // profile id read from it.
                val activeProfileId = defaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                OTLogger.log(Log.DEBUG, "OTCMP", "activeprofileId = $activeProfileId")
                CmpProfilePreferences(context, defaultSharedPref, activeProfileId)
            } else if (isMultiProfileEnabled()) {
                // Reached when isCmp is false and multi-profile is on; with isCmp true and
                // multi-profile off, the flag is read a second time here, is false again, and
                // defaultSharedPref is used.
                val activeProfileId = defaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "")
                ProfilePreferences(context, defaultSharedPref, activeProfileId)
            } else {
                defaultSharedPref
            }

            // apply() writes asynchronously, so the cleared flag may not be on disk yet when the
            // screens below open.
            val editor = sharedPreference.edit()
            editor.putBoolean("OT_CMP_PC_DATA_FETCH_REQUIRED", false)
            editor.apply()
        }

        // Called on both success and failure so the banner never stays waiting; nothing happens if
        // bannerFragment is null.
        fragment.bannerFragment?.onDataFetchFinished()

        if (showReasonDialog) {
            val toastUIDisplayReason =
                OTUIDisplayReason(210, OTUIDisplayReason.getResponseMessage(210))

            // The reason is attached to an event of type 5; it is sent only if uiHelper is
            // non-null, but the preference center opens either way.
            val toastEvent = UiEvent(5).apply {
                displayReason = toastUIDisplayReason
            }
            fragment.uiHelper?.let {
                it.sendEvent(toastEvent, fragment.eventListener)
            }
            fragment.showPreferenceCenter()
            fragment.saveFocusedButton(1)
        } else {
            // On this path no event is sent and no focused button is saved.
            fragment.showVendorList(null, false, false)
        }
    }

    /**
     * Failure leaves the fetch-required flag untouched and opens no screen.
     */
    override fun onFailure(response: OTResponse) {
        fragment.bannerFragment?.onDataFetchFinished()
        OTLogger.log(Log.ERROR, "OTCMP", "Failed to fetch PC Data : $response")
    }
}
