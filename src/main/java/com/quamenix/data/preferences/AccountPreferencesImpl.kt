/*
 * Persists the signed-in account's state in one SharedPreferences instance: flags, identifiers,
 * hashes, cart data, consent settings and per-region maps kept as Gson JSON strings. Getters read
 * a single key with a fallback default. Setters open a fresh editor per call, most finishing with
 * apply(); the device hash, login hash, withdrawal and member-id-retrieval setters use commit()
 * instead. clearLoginData resets the login keys in one editor and, when a region is set, blanks
 * that region's entry in the session map. merge copies state out of another BaseAccountPreferences
 * through the put methods, while cart, EC account and access-token reads come from the base class
 * and share its key strings.
 */
package com.quamenix.data.preferences

import android.content.SharedPreferences
import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart
import com.google.gson.Gson
import timber.log.Timber

/**
 * regionPreferences is read only by clearLoginData, to choose which entry of the per-region
 * session map gets blanked.
 */
open class AccountPreferencesImpl(
    defaultPreferences: SharedPreferences,
    private val regionPreferences: RegionPreferences
) : BaseAccountPreferencesImpl(defaultPreferences), AccountPreferences {

    /**
     * Writing -1 as the member id makes getEcAccount return null, since -1 is its unset sentinel;
     * the basket id is blanked rather than removed.
     */
    override fun clearEcAccount() {
        defaultPreferences.edit()
            .putLong(EC_MEMBER_ID, -1)
            .putString(EC_BASKETID, "")
            .apply()
    }

    /**
     * With both flags false this still clears the EC link, both login flags, linkage, email and
     * sub, while member id, device and login hashes, cart and guest sub stay in place.
     * clearBasketId also blanks KEY_BASKET_ID, and clearSessionId blanks KEY_SESSION_ID and the
     * current region's session entry.
     */
    override fun clearLoginData(clearBasketId: Boolean, clearSessionId: Boolean) {
        defaultPreferences.edit().run {
            putLong(EC_MEMBER_ID, -1L)
            putString(EC_BASKETID, "")
            putBoolean(KEY_IS_LOGGED_IN, false)
            putBoolean(KEY_IS_LOGGED_IN_NATIVE, false)
            if (clearBasketId) {
                putString(KEY_BASKET_ID, "")
            }
            putBoolean(KEY_HAS_LINKAGE, false)
            putString(KEY_EMAIL, "")
            if (clearSessionId) {
                putString(KEY_SESSION_ID, "")

                // A null or empty region skips the map update, so every per-region session id
                // survives. For region "DE" and a stored map {"DE":"a","FR":"b"}, the result is
                // {"DE":"","FR":"b"}: the key stays, with an empty value.
                val region = regionPreferences.get() ?: ""
                if (region.isNotEmpty()) {
                    // This commit runs while the outer editor's changes are still pending, so it
                    // is written before the apply() below; the two editors touch different keys.
                    getSessionIdByRegion().toMutableMap().apply {
                        put(region, "")
                    }.let { map ->
                        // Written synchronously, separately from the editor above
                        defaultPreferences.edit().putString(KEY_SESSION_ID_MULTI_REGION, Gson().toJson(map)).commit()
                    }
                }
            }
            putString(KEY_SUB, "")
            // None of this editor's changes take effect until here. An exception earlier in the
            // block drops them all, even though the session map commit may already have been
            // written.
            apply()
        }
    }

    /**
     * Removing the key makes getCartProductsCount fall back to 0.
     */
    override fun clearCartProductsCount() {
        defaultPreferences.edit().remove(KEY_CART_PRODUCTS_NUM).apply()
    }

    override fun getCookie(): String? = defaultPreferences.getString(KEY_COOKIE, null)

    override fun getDeviceId(): String? = defaultPreferences.getString(KEY_DEVICE_ID, null)

    override fun getDeviceHash(): String? = defaultPreferences.getString(KEY_DEVICE_HASH, null)

    /**
     * The raw stored JSON is logged before parsing, and a missing key gives an empty map. Values
     * are cast to String without a per-entry check.
     */
    override fun getDeviceHashByRegion(): Map<String, String> {
        return defaultPreferences.getString(KEY_DEVICE_HASH_MULTI_REGION, null).also {
            Timber.tag("EU::Account").d("getDeviceHashAllRegion $it")
        }?.let { deviceHashByRegion ->
            Gson().fromJson(deviceHashByRegion, Map::class.java)?.let { map ->
                map as Map<String, String>
            }
        } ?: mapOf()
    }

    /**
     * commit() blocks until the value reaches disk, unlike the apply()-based setters.
     */
    override fun putDeviceHash(hash: String?) {
        defaultPreferences.edit().putString(KEY_DEVICE_HASH, hash).commit()
    }

    override fun getLoginHash(): String? = defaultPreferences.getString(KEY_LOGIN_HASH, null)

    /**
     * Parsed the same way as getDeviceHashByRegion but without logging; an absent key yields an
     * empty map.
     */
    override fun getLoginHashByRegion(): Map<String, String> {
        return defaultPreferences.getString(KEY_LOGIN_HASH_MULTI_REGION, null)?.let { loginHashByRegion ->
            Gson().fromJson(loginHashByRegion, Map::class.java)?.let { map -> map as Map<String, String> }
        } ?: mapOf()
    }

    override fun putLoginHash(hash: String?) {
        defaultPreferences.edit().putString(KEY_LOGIN_HASH, hash).commit()
    }

    override fun getSessionId(): String? =
        defaultPreferences.getString(KEY_SESSION_ID, null)

    /**
     * clearLoginData reads this map, blanks one region and writes it back as JSON under the same
     * key.
     */
    override fun getSessionIdByRegion(): Map<String, String> {
        return defaultPreferences.getString(KEY_SESSION_ID_MULTI_REGION, null)?.let { sessionIdByRegion ->
            Gson().fromJson(sessionIdByRegion, Map::class.java)?.let { map -> map as Map<String, String> }
        } ?: mapOf()
    }

    override fun getEmail(): String? = defaultPreferences.getString(KEY_EMAIL, null)

    override fun getHasLinkage(): Boolean = defaultPreferences.getBoolean(KEY_HAS_LINKAGE, false)

    override fun putDeviceId(deviceId: String) {
        defaultPreferences.edit().putString(KEY_DEVICE_ID, deviceId).apply()
    }

    override fun putRegistrationStatus(registrationStatus: String) {
        defaultPreferences.edit().putString(KEY_REGISTRATION_STATUS, registrationStatus).apply()
    }

    /**
     * A missing key yields an empty string, never null.
     */
    override fun getRegistrationStatus(): String {
        return defaultPreferences.getString(KEY_REGISTRATION_STATUS, "") ?: ""
    }

    /**
     * Written with commit(), so the flag is on disk before this returns.
     */
    override fun putWithdrawal(withdraw: Boolean) {
        defaultPreferences.edit().putBoolean(KEY_WITHDRAWAL, withdraw).commit()
    }

    override fun isWithdrawn() = defaultPreferences.getBoolean(KEY_WITHDRAWAL, false)

    /**
     * Also committed synchronously, like putWithdrawal.
     */
    override fun putNecessaryRetrieveMemberId(necessary: Boolean) {
        defaultPreferences.edit().putBoolean(KEY_NECESSARY_RETRIEVE_MEMBER_ID, necessary).commit()
    }

    override fun getNecessaryRetrieveMemberId(): Boolean = defaultPreferences.getBoolean(KEY_NECESSARY_RETRIEVE_MEMBER_ID, false)

    override fun getOneTrustToken(): String {
        return defaultPreferences.getString(KEY_ONETRUST_TOKEN, "")!!
    }

    override fun putOneTrustDisabledInInactiveUserFlow(disabled: Boolean) {
        defaultPreferences.edit().putBoolean(KEY_IS_ONE_TRUST_DISABLED_IN_INACTIVE_USER_FLOW, disabled).apply()
    }

    override fun shouldDisableOneTrustInInactiveUserFlow(): Boolean {
        return defaultPreferences.getBoolean(KEY_IS_ONE_TRUST_DISABLED_IN_INACTIVE_USER_FLOW, false)
    }

    override fun putOneTrustProfileRenamed(renamed: Boolean) {
        defaultPreferences.edit().putBoolean(KEY_IS_ONE_TRUST_PROFILE_RENAMED, renamed).apply()
    }

    override fun isOneTrustProfileRenamed(): Boolean {
        return defaultPreferences.getBoolean(KEY_IS_ONE_TRUST_PROFILE_RENAMED, false)
    }

    override fun putOneTrustProfileRenamedCountry(country: String) {
        defaultPreferences.edit().putString(KEY_ONE_TRUST_PROFILE_RENAMED_COUNTRY, country).apply()
    }

    override fun getOneTrustProfileRenamedCountry(): String {
        return defaultPreferences.getString(KEY_ONE_TRUST_PROFILE_RENAMED_COUNTRY, "")!!
    }

    /**
     * Member id is always written, even when empty; every other field is copied only when the
     * source has it. An EC account also marks the session logged in and copies its basket id into
     * KEY_BASKET_ID, or "" when there is none. Each put runs its own apply(), so the copy is not
     * one atomic write.
     */
    override fun merge(otherAccountPreferences: BaseAccountPreferences) {
        putMemberId(otherAccountPreferences.getMemberId())
        otherAccountPreferences.getEcAccount()?.let {
            putEcAccount(it)
            putIsLoggedIn(true)
            putBasketId(it.basketId ?: "")
        }
        otherAccountPreferences.getCart()?.let {
            putCart(it)
        }
        otherAccountPreferences.getAccessToken()?.let {
            putAccessToken(it)
        }
    }

    /**
     * A null member id returns before any write, leaving the previous EC account untouched. A null
     * basket id passed to putString removes that key, so getEcAccount then reads basket id null.
     */
    override fun putEcAccount(account: AccountResult) {
        val memberId = account.memberId ?: return
        defaultPreferences.edit()
            .putLong(EC_MEMBER_ID, memberId)
            .putString(EC_BASKETID, account.basketId)
            .apply()
    }

    override fun putMemberId(memberId: String) {
        defaultPreferences.edit().putString(KEY_MEMBER_ID, memberId).apply()
    }

    override fun putEmail(email: String) {
        defaultPreferences.edit().putString(KEY_EMAIL, email).apply()
    }

    override fun isLoggedIn(): Boolean = defaultPreferences.getBoolean(KEY_IS_LOGGED_IN, false)

    override fun putIsLoggedIn(isLoggedIn: Boolean) {
        defaultPreferences.edit().putBoolean(KEY_IS_LOGGED_IN, isLoggedIn).apply()
    }

    override fun getIsLoggedInNative(): Boolean = defaultPreferences.getBoolean(KEY_IS_LOGGED_IN_NATIVE, false)

    override fun putIsLoggedInNative(isLoggedIn: Boolean) {
        defaultPreferences.edit().putBoolean(KEY_IS_LOGGED_IN_NATIVE, isLoggedIn).apply()
    }

    override fun putCookie(cookie: String) {
        defaultPreferences.edit().putString(KEY_COOKIE, cookie).apply()
    }

    override fun getBasketId(): String? = defaultPreferences.getString(KEY_BASKET_ID, null)

    override fun getBasketETag(): String? {
        return defaultPreferences.getString(KEY_BASKET_ETAG, null)
    }

    override fun putBasketId(basketId: String) {
        defaultPreferences.edit().putString(KEY_BASKET_ID, basketId).apply()
    }

    override fun putBasketETag(eTag: String) {
        defaultPreferences.edit().putString(KEY_BASKET_ETAG, eTag).apply()
    }

    override fun putSub(sub: String) {
        defaultPreferences.edit().putString(KEY_SUB, sub).apply()
    }

    override fun getSub(): String = defaultPreferences.getString(KEY_SUB, "")!!

    override fun getGuestSub(): String = defaultPreferences.getString(KEY_GUEST_SUB, "")!!

    override fun putGuestSub(guestSub: String) {
        defaultPreferences.edit().putString(KEY_GUEST_SUB, guestSub).apply()
    }

    override fun putSessionId(sessionId: String) {
        defaultPreferences.edit().putString(KEY_SESSION_ID, sessionId).apply()
    }

    override fun putGeneratedUUID(uuid: String) {
        defaultPreferences.edit().putString(KEY_GENERATED_UUID, uuid).apply()
    }

    override fun getGeneratedUUID(): String? {
        return defaultPreferences.getString(KEY_GENERATED_UUID, null)
    }

    override fun putHasLinkage(hasLinkage: Boolean) {
        defaultPreferences.edit().putBoolean(KEY_HAS_LINKAGE, hasLinkage).apply()
    }

    /**
     * All three cart fields go through one editor and are written together. getCart returns null
     * if any is missing or if cartNumber or productsInCart is -1, so Cart(-1, 3, "t") reads back
     * as null.
     */
    override fun putCart(cart: Cart) {
        defaultPreferences.edit().apply {
            putInt(KEY_CART_NO, cart.cartNumber)
            putInt(KEY_CART_NUM, cart.productsInCart)
            putString(KEY_CART_TOKEN, cart.cartToken)
            apply()
        }
    }

    override fun putCartProductsCount(count: Int) {
        defaultPreferences.edit().putInt(KEY_CART_PRODUCTS_NUM, count).apply()
    }

    /**
     * Defaults to 0 when never set or after clearCartProductsCount.
     */
    override fun getCartProductsCount(): Int {
        return defaultPreferences.getInt(KEY_CART_PRODUCTS_NUM, 0)
    }

    override fun putAccessToken(accessToken: String) {
        defaultPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply()
    }

    /**
     * Keys that also appear in BaseAccountPreferencesImpl's companion repeat the same strings, so
     * both classes read and write the same entries; changing only one side would split them.
     */
    companion object {
        const val EC_MEMBER_ID = "linkage.memberid"
        const val EC_BASKETID = "linkage.basketId"
        const val KEY_DEVICE_HASH = "uqapp_device_hash"
        const val KEY_DEVICE_HASH_MULTI_REGION = "uqapp_device_hash_multi_region"
        const val KEY_HAS_LINKAGE = "linked"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_MEMBER_ID = "member_id"
        const val KEY_EMAIL = "email"
        const val KEY_IS_LOGGED_IN = "logged in"
        const val KEY_IS_LOGGED_IN_NATIVE = "key_is_logged_in_native"
        const val KEY_COOKIE = "cookie"
        const val KEY_BASKET_ID = "basket_id"
        const val KEY_SESSION_ID = "session_id"
        const val KEY_SESSION_ID_MULTI_REGION = "session_id_multi_region"
        const val KEY_SUB = "linkage.sub"
        const val KEY_GENERATED_UUID = "generated_uuid"
        const val KEY_GUEST_SUB = "guest.sub"
        const val KEY_LOGIN_HASH = "uqapp_login_hash"
        const val KEY_LOGIN_HASH_MULTI_REGION = "uqapp_login_hash_multi_region"
        const val KEY_REGISTRATION_STATUS = "registration_status"
        const val KEY_WITHDRAWAL = "withdrawn"
        const val KEY_BASKET_ETAG = "etag_id"
        const val KEY_NECESSARY_RETRIEVE_MEMBER_ID = "necessary_retrieve_member_id"
        const val KEY_ONETRUST_TOKEN = "onetrust_token"
        const val KEY_IS_ONE_TRUST_DISABLED_IN_INACTIVE_USER_FLOW =
            "is_one_trust_disabled_in_inactive_user_flow"

        const val KEY_IS_ONE_TRUST_PROFILE_RENAMED = "is_one_trust_profile_renamed"
        const val KEY_ONE_TRUST_PROFILE_RENAMED_COUNTRY = "one_trust_profile_renamed_country"

        const val KEY_CART_NO = "cart_no"
        const val KEY_CART_NUM = "cart_num"
        const val KEY_CART_TOKEN = "cart_token"
        const val KEY_CART_PRODUCTS_NUM = "key_cart_products_count"
        const val KEY_ACCESS_TOKEN = "accesstoken->token"
    }
}
