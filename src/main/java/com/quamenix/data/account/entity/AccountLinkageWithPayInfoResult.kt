/*
 * Gson model of an account-linkage response; every field is nullable, so a missing JSON key just
 * leaves null.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkageWithPayInfoResult(
    @SerializedName("sub")
    val sub: String?,
    @SerializedName("ecMemberId")
    val ecMemberId: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("payStatus")
    val payStatus: PayStatus?
)
