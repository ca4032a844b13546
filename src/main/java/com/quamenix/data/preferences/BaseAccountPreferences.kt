/*
 * Lists the read-only account values that AccountPreferences.merge takes from another store;
 * AccountPreferences extends it, so every account store offers these getters.
 */
package com.quamenix.data.preferences

import com.quamenix.data.account.entity.AccountResult
import com.quamenix.data.preferences.entity.Cart

/**
 * The account values that another account store can be merged from.
 */
interface BaseAccountPreferences {
    fun getAccessToken(): String?
    fun getCart(): Cart?
    fun isFirstStart(): Boolean
    fun getEcAccount(): AccountResult?
    fun getMemberId(): String
    fun getMemberIdByRegion(): Map<String, String>
    fun getDeviceHash(): String?
    fun getLoginHash(): String?
}
