// Stand-in for the consent SDK's core (not in this repository and not to be had): it holds the
// purpose groups, vendors and SDKs that the TV consent screens show, and records in
// SharedPreferences the consent that they save. Only the members that the screens call are here.
package com.lansano.otpublishers.headless.Public

import android.content.Context
import com.lansano.otpublishers.headless.Public.Response.OTResponse
import org.json.JSONArray
import org.json.JSONObject
import java.util.Collections

class OTPublishersHeadlessSDK(context: Context) {
    private val preferences =
        context.applicationContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
    private val data = JSONObject(DATA)

    /** Purpose groups: groupId, groupName, groupDescription and the flags the detail screen reads. */
    val groups: JSONArray = data.getJSONArray("groups")
    val otVendorUtils = OTVendorUtils(data.getJSONArray("vendors").objects())
    /** SDKs, each under the purpose group named by its groupId. */
    val sdks: List<JSONObject> = data.getJSONArray("sdks").objects()
    init {
        for (group in groups.objects()) {
            group.put("hasSdks", sdks.any { it.optString("groupId") == group.optString("groupId") })
        }
    }

    /** Every consent saved, in order, by the label of the button that saved it. */
    val consentInteractions: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun group(groupId: String): JSONObject? = groups.objects().firstOrNull { it.optString("groupId") == groupId }

    /** 1 given, 0 not given, -1 when the group asks for no consent. */
    fun getPurposeConsentLocal(groupId: String): Int {
        val group = group(groupId) ?: return -1
        if (group.optString("status") == "always active") return 1
        if (group.optInt("consentToggleStatus") == -1) return -1
        return preferences.getInt("consent_$groupId", group.optInt("consentToggleStatus"))
    }

    /** 1 given, 0 objected, -1 when the group has no legitimate interest. */
    fun getPurposeLegitInterestLocal(groupId: String): Int {
        val group = group(groupId) ?: return -1
        if (!group.has("legIntStatus")) return -1
        return preferences.getInt("legInt_$groupId", group.optInt("legIntStatus"))
    }

    fun updatePurposeConsent(groupId: String, isGiven: Boolean) {
        if (getPurposeConsentLocal(groupId) != -1 && group(groupId)?.optString("status") != "always active") {
            preferences.edit().putInt("consent_$groupId", if (isGiven) 1 else 0).apply()
        }
    }

    fun updatePurposeLegitInterest(groupId: String, isGiven: Boolean) {
        if (getPurposeLegitInterestLocal(groupId) != -1) {
            preferences.edit().putInt("legInt_$groupId", if (isGiven) 1 else 0).apply()
        }
    }

    /** 1 given, 0 not given; an SDK follows its group until a choice is saved for it. */
    fun getSdkConsentLocal(sdkId: String): Int {
        val sdk = sdks.firstOrNull { it.optString("id") == sdkId } ?: return -1
        return preferences.getInt("sdk_$sdkId", getPurposeConsentLocal(sdk.optString("groupId")))
    }

    fun updateSdkConsent(sdkId: String, isGiven: Boolean) {
        preferences.edit().putInt("sdk_$sdkId", if (isGiven) 1 else 0).apply()
    }

    /**
     * Saves the consent for the button labelled [interactionType]: "... - Allow All" gives every
     * consent and legitimate interest, "... - Reject All" withdraws them, any other keeps the
     * choices made one by one. Groups that are always active keep their consent.
     */
    fun saveConsent(interactionType: String) {
        val all = when {
            interactionType.endsWith("Allow All") -> true
            interactionType.endsWith("Reject All") -> false
            else -> null
        }
        if (all != null) {
            for (group in groups.objects()) {
                val groupId = group.optString("groupId")
                updatePurposeConsent(groupId, all)
                updatePurposeLegitInterest(groupId, all)
            }
            for (sdk in sdks) updateSdkConsent(sdk.optString("id"), all)
        }
        consentInteractions.add(interactionType)
    }

    /** The preference-centre data, as the consent server would send it. */
    val preferenceCenter: JSONObject = data.getJSONObject("preferenceCenter")

    companion object {
        private const val PREFERENCES = "com.lansano.otpublishers.headless.standin.CONSENT"
        private const val DATA = """{
          "groups": [
            {"groupId": "C0001", "groupName": "Strictly Necessary", "status": "always active",
             "groupDescription": "Needed for the app to work. They can't be switched off."},
            {"groupId": "C0002", "groupName": "Performance", "consentToggleStatus": 0,
             "groupDescription": "Count visits so that the app can be improved.", "showSdkListLink": true},
            {"groupId": "C0003", "groupName": "Functional", "consentToggleStatus": 0,
             "groupDescription": "Remember your choices, such as your store and language.", "showSdkListLink": true,
             "children": [{"groupId": "C0005", "groupName": "Store finder"}, {"groupId": "C0006", "groupName": "Language"}]},
            {"groupId": "IABV2_1", "groupName": "Store and/or access information on a device", "isIabPurpose": true,
             "type": "IAB2_PURPOSE", "consentToggleStatus": 0, "legIntStatus": 1, "showSdkListLink": true,
             "groupDescription": "Cookies and device identifiers may be stored and read.",
             "descriptionLegal": "Vendors can store information on a device and read it back.",
             "vendorsLinkedInfo": "3 vendors use this purpose",
             "illustrations": ["A shop remembers which products you looked at on your last visit."]}
          ],
          "vendors": [
            {"id": "1", "name": "Adbridge", "purposes": ["IABV2_1"]},
            {"id": "2", "name": "Metric Lane", "purposes": ["IABV2_1"]},
            {"id": "3", "name": "Tally Works", "purposes": ["IABV2_1"]}
          ],
          "sdks": [
            {"id": "s1", "name": "Analytics Kit", "groupId": "C0002", "description": "Counts screens and taps."},
            {"id": "s2", "name": "Crash Reporter", "groupId": "C0002", "description": "Sends crash reports."},
            {"id": "s3", "name": "Geo Locator", "groupId": "C0003", "description": "Finds the nearest store."},
            {"id": "s4", "name": "Map Tiles", "groupId": "C0003", "description": "Draws store maps."},
            {"id": "s5", "name": "Storage Sync", "groupId": "IABV2_1", "description": "Keeps device data in step."},
            {"id": "s6", "name": "Video Player", "groupId": "IABV2_1", "description": "Plays product videos."}
          ],
          "preferenceCenter": {"sdkListTitle": "SDK List", "backgroundColor": "#1F1F1F"}
        }"""
    }
}

/** The vendor list behind the vendor screens. */
class OTVendorUtils(val vendors: List<JSONObject>)

/** Answer of an SDK call that completes later. */
interface OTCallback {
    fun onSuccess(otSuccessResponse: OTResponse)

    fun onFailure(response: OTResponse)
}

fun JSONArray.objects(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }
