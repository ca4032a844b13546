/*
 * Reads the account values any BaseAccountPreferences implementation shares from the protected
 * SharedPreferences: access token, cart, EC account, member id and a per-region member id map.
 * Absent data is signalled by sentinels (-1 for the cart numbers and the EC member id), which the
 * getters turn into null. isFirstStart relies on getDeviceHash and getLoginHash supplied by the
 * implementing class.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart
import com.google.gson.Gson
import timber.log.Timber

abstract class BaseAccountPreferencesImpl(protected val defaultPreferences: SharedPreferences) : BaseAccountPreferences {

    override fun getAccessToken(): String? {
        return defaultPreferences.getString(KEY_ACCESS_TOKEN, null)
    }

    override fun getCart(): Cart? {
        // A Cart is built only when all three keys hold real values. For example, cart number 5,
        // count -1 and token "t" give null, because -1 is the unset default.
        val cartNo = defaultPreferences.getInt(KEY_CART_NO, -1)
        val cartNum = defaultPreferences.getInt(KEY_CART_NUM, -1)
        val cartToken = defaultPreferences.getString(KEY_CART_TOKEN, null)
        return if (cartNo == -1 || cartNum == -1 || cartToken == null) null else Cart(cartNo, cartNum, cartToken)
    }

    /**
     * True only when neither hash is stored.
     */
    override fun isFirstStart(): Boolean =
        getDeviceHash() == null && getLoginHash() == null

    override fun getEcAccount(): AccountResult? {
        val memberId = defaultPreferences.getLong(EC_MEMBER_ID, -1L)
        val basketId = defaultPreferences.getString(EC_BASKETID, null)
        // -1 is both the unset default and the value clearEcAccount writes; the basket id may
        // still be null.
        return if (memberId == -1L) null else AccountResult(memberId, basketId)
    }

    /**
     * If the key holds a Long, getString throws ClassCastException, and the Long is read and
     * converted instead, so 12345L gives "12345". A missing key or any other exception yields "".
     */
    override fun getMemberId(): String {
        return try {
            defaultPreferences.getString(KEY_MEMBER_ID, "") ?: ""
        } catch (cce: ClassCastException) { // member id may be stored as a Long
            defaultPreferences.getLong(KEY_MEMBER_ID, 0L).toString()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Logs the raw JSON, then parses it into a String map; no stored value yields an empty map.
     */
    override fun getMemberIdByRegion(): Map<String, String> {
        return defaultPreferences.getString(KEY_MEMBER_ID_MULTI_REGION, null).also {
            Timber.tag("EU::Account").d("getMemberIdMultiRegion $it")
        }?.let { memberIdByRegion ->
            Gson().fromJson(memberIdByRegion, Map::class.java)?.let { map ->
                map as Map<String, String>
            }
        } ?: mapOf<String, String>()
    }

    companion object {
        const val KEY_MEMBER_ID = "member_id"
        const val KEY_MEMBER_ID_MULTI_REGION = "member_id_multi_region"
        const val EC_MEMBER_ID = "linkage.memberid"
        const val EC_BASKETID = "linkage.basketId"
        const val KEY_CART_NO = "cart_no"
        const val KEY_CART_NUM = "cart_num"
        const val KEY_CART_TOKEN = "cart_token"
        const val KEY_DEVICE_HASH = "uqapp_device_hash"
        const val KEY_LOGIN_HASH = "uqapp_login_hash"
        const val KEY_ACCESS_TOKEN = "accesstoken->token"
    }
}
