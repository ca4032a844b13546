// Stand-in for the consent SDK's TV data helpers (not in this repository): the preference-centre
// data, the cached SDK list with its consent, and the layout of the list's action buttons.
package com.lansano.otpublishers.headless.cmp.ui.tv

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.UIProperty.TvScreenUIProperty
import org.json.JSONObject

object TvPreferenceCenterData {
    @JvmStatic
    fun getPreferenceCenterJson(context: Context): JSONObject? = OTPublishersHeadlessSDK(context).preferenceCenter
}

object TvUtils {
    /** The SDKs last listed, each with its "consent" as [cachedSdk] holds it. */
    @JvmField
    var cachedSdkList: List<JSONObject>? = null
    @JvmField
    var cachedSdk: OTPublishersHeadlessSDK? = null

    @JvmStatic
    fun refreshConsent(sdkList: List<JSONObject>) {
        val sdk = cachedSdk ?: return
        sdkList.forEach { it.put("consent", sdk.getSdkConsentLocal(it.optString("id"))) }
    }

    /**
     * Shows the buttons that have a text, the divider and row only when one does, and sends
     * focus up from the first button to [topView].
     */
    @JvmStatic
    fun applyButtonLayout(
        buttonLayout: LinearLayout,
        confirm: Button,
        accept: Button,
        reject: Button,
        topView: View,
        divider: View,
        uiProperty: TvScreenUIProperty?,
        resources: Resources,
        focusAfter: View?,
    ) {
        val buttons = listOf(confirm, accept, reject)
        buttons.forEach { it.visibility = if (it.text.isNullOrEmpty()) View.GONE else View.VISIBLE }
        val first = buttons.firstOrNull { it.visibility == View.VISIBLE }
        divider.visibility = if (first != null) View.VISIBLE else View.GONE
        buttonLayout.visibility = divider.visibility
        first?.nextFocusUpId = topView.id
    }
}
