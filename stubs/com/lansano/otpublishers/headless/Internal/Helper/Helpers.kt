// Stand-in for the consent SDK's internal helpers (not in this repository): themed inflation,
// preference reads, layout direction, and the SDK consent that follows a purpose's consent.
package com.lansano.otpublishers.headless.Internal.Helper

import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

object ThemedInflaterHelper {
    @JvmStatic
    fun getThemedInflater(context: Context, theme: Int, inflater: LayoutInflater): LayoutInflater =
        inflater.cloneInContext(ContextThemeWrapper(context, theme))
}

object PreferenceUtils {
    @JvmStatic
    fun readBoolean(defaultValue: Boolean, preferences: SharedPreferences, key: String): Boolean =
        preferences.getBoolean(key, defaultValue)
}

object LocaleHelper {
    /** True when the app is laid out right to left. */
    @JvmStatic
    fun isRightToLeft(context: Context): Boolean =
        context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/** Applies a purpose's consent to the SDKs filed under it. */
class PurposeConsentHelper(context: Context) {
    /** Saves, for each purpose id in [purposeIds], its consent onto its SDKs. */
    fun saveConsent(purposeIds: List<Any>, sdk: OTPublishersHeadlessSDK) {
        for (purposeId in purposeIds) {
            updateSdkConsent(sdk, purposeId.toString(), sdk.getPurposeConsentLocal(purposeId.toString()) == 1)
        }
    }

    fun updateSdkConsent(sdk: OTPublishersHeadlessSDK, purposeId: String, isGiven: Boolean) {
        sdk.sdks.filter { it.optString("groupId") == purposeId }
            .forEach { sdk.updateSdkConsent(it.optString("id"), isGiven) }
    }
}
