/*
 * Declares get and put pairs for each stored account value, plus clear methods and merge. It
 * extends BaseAccountPreferences, so the access token, cart, member ID and hashes declared there
 * are readable through this type as well.
 */
package com.quamenix.data.preferences

import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart

/**
 * The stored account: session, login, EC account, basket and cart, consent flags.
 */
interface AccountPreferences : BaseAccountPreferences {
    fun clearEcAccount()
    fun clearLoginData(clearBasketId: Boolean, clearSessionId: Boolean)
    fun clearCartProductsCount()
    /**
     * Nullable getters such as getCookie and getSessionId can report an absent value, while
     * non-null ones such as getRegistrationStatus always return a string.
     */
    fun getCookie(): String?
    fun getDeviceId(): String?
    fun getDeviceHashByRegion(): Map<String, String>
    fun putDeviceHash(hash: String?)
    fun getLoginHashByRegion(): Map<String, String>
    fun putLoginHash(hash: String?)
    fun getSessionId(): String?
    fun getSessionIdByRegion(): Map<String, String>
    fun getEmail(): String?
    fun getHasLinkage(): Boolean
    fun putDeviceId(deviceId: String)
    fun putRegistrationStatus(registrationStatus: String)
    fun getRegistrationStatus(): String
    fun putWithdrawal(withdraw: Boolean)
    fun isWithdrawn(): Boolean
    fun putNecessaryRetrieveMemberId(necessary: Boolean)
    fun getNecessaryRetrieveMemberId(): Boolean
    fun getOneTrustToken(): String
    fun putOneTrustDisabledInInactiveUserFlow(disabled: Boolean)
    fun shouldDisableOneTrustInInactiveUserFlow(): Boolean
    fun putOneTrustProfileRenamed(renamed: Boolean)
    fun isOneTrustProfileRenamed(): Boolean
    fun putOneTrustProfileRenamedCountry(country: String)
    fun getOneTrustProfileRenamedCountry(): String
    /**
     * merge accepts any BaseAccountPreferences, so only the values that interface declares can be
     * read from the other store.
     */
    fun merge(otherAccountPreferences: BaseAccountPreferences)
    fun putEcAccount(account: AccountResult)
    fun putMemberId(memberId: String)
    fun putEmail(email: String)
    /**
     * isLoggedIn and getIsLoggedInNative are two distinct flags, each written through its own put
     * method.
     */
    fun isLoggedIn(): Boolean
    fun putIsLoggedIn(isLoggedIn: Boolean)
    fun getIsLoggedInNative(): Boolean
    fun putIsLoggedInNative(isLoggedIn: Boolean)
    fun putCookie(cookie: String)
    fun getBasketId(): String?
    fun getBasketETag(): String?
    fun putBasketId(basketId: String)
    fun putBasketETag(eTag: String)
    fun putSub(sub: String)
    fun getSub(): String
    fun getGuestSub(): String
    fun putGuestSub(guestSub: String)
    fun putSessionId(sessionId: String)
    fun putGeneratedUUID(uuid: String)
    fun getGeneratedUUID(): String?
    fun putHasLinkage(hasLinkage: Boolean)
    fun putCart(cart: Cart)
    fun putCartProductsCount(count: Int)
    fun getCartProductsCount(): Int
    fun putAccessToken(accessToken: String)
}
