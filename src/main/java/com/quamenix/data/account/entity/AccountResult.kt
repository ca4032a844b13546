/*
 * Gson-mapped account result carrying member and basket identifiers, plus optional merge and
 * MFA-prompt flags.
 */
package com.quamenix.data.account.entity

import com.google.gson.annotations.SerializedName

/**
 * memberId is filled from either the guestMemberId or the memberId JSON field.
 */
data class AccountResult(
    @SerializedName(value = "guestMemberId", alternate = ["memberId"])
    val memberId: Long?,
    @SerializedName("basketId")
    val basketId: String?,
    @SerializedName("mergeNotifyFlag")
    val mergeNotifyFlag: String? = null,
    @SerializedName("showMfaPhoneNumberPrompt")
    val showMfaPhoneNumberPrompt: Boolean = false
)
