// Stand-in for the consent SDK's data models of one purpose group (not in this repository): the
// texts and look of its detail screen, and the flags read out of its group data.
package com.lansano.otpublishers.headless.cmp.ui.datamodels

import com.lansano.otpublishers.headless.UI.UIProperty.TvScreenUIProperty
import org.json.JSONObject

/** Texts and look of the purpose detail screen, with the SDK's defaults. */
class PurposeGroupModel(
    var uiProperty: TvScreenUIProperty = TvScreenUIProperty(),
    var isMultiProfile: Boolean = false,
    var showChildren: Boolean = false,
    var consentLabel: String? = "Consent",
    var iabConsentLabel: String? = "Consent",
    var legitInterestLabel: String? = "Legitimate Interest",
    var yesLabel: String? = "Yes",
    var noLabel: String? = "No",
    var childrenTitle: String? = "Included purposes",
    var linkedInfoTextColor: String? = "#BDBDBD",
    var vendorListButtonText: String? = "Vendor List",
    var groupDetailsButtonText: String? = "View Illustrations",
    var sdkListButtonText: String? = "SDK List",
)

/** What a purpose group's data says about it. */
class PurposeDataModel(
    val isAlwaysActive: Boolean,
    val hasLegitInterest: Boolean,
    val isConfirmationPurpose: Boolean,
    val isIabPurpose: Boolean,
    val showSdkListLink: Boolean,
    val hasIllustrations: Boolean,
    val hasSdks: Boolean,
) {
    companion object {
        @JvmStatic
        fun from(groupData: JSONObject) = PurposeDataModel(
            isAlwaysActive = groupData.optString("status") == "always active",
            hasLegitInterest = groupData.has("legIntStatus"),
            isConfirmationPurpose = groupData.has("consentToggleStatus") && groupData.optInt("consentToggleStatus") != -1,
            isIabPurpose = groupData.optBoolean("isIabPurpose"),
            showSdkListLink = groupData.optBoolean("showSdkListLink"),
            hasIllustrations = groupData.has("illustrations"),
            hasSdks = groupData.optBoolean("hasSdks"),
        )
    }
}
