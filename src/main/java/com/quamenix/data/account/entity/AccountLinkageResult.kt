/*
 * Gson model of one account linkage; every field is nullable, so JSON keys that are missing arrive
 * as null and callers must check each one.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

data class AccountLinkageResult(
    @SerializedName("sub") val sub: String?,
    @SerializedName("accountEmail") val accountEmail: String?,
    @SerializedName("createTimestamp") val createTimestamp: Long?,
    @SerializedName("updateTimestamp") val updateTimestamp: Long?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("ecMemberId") val ecMemberId: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("payStatus") val payStatus: String?,
)
