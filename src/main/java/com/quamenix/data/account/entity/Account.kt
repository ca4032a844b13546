/*
 * Gson model of the web-login response, pairing a status with an AccountResult.
 */
package com.quamenix.data.account.entity

import com.quamenix.data.common.entity.SPABFFResponse
import com.google.gson.annotations.SerializedName

data class Account(
    @SerializedName("status") val status: String,
    @SerializedName("result") val result: AccountResult,
) : SPABFFResponse
